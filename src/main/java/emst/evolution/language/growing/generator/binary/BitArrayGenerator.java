/*
 * Makes bit arrays of random length from min to max, built with the constructor's random flag set.
 */
package emst.evolution.language.growing.generator.binary;

import emst.evolution.language.growing.generator.Generator;

import unalcol.random.raw.RawGenerator;
import unalcol.types.collection.bitarray.BitArray;

public class BitArrayGenerator implements Generator<BitArray> {

    private final int min, max;

    public BitArrayGenerator(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public BitArray generate() {
        // If integer(n) picks from 0 to n-1, the +1 lets max itself be drawn: min=2, max=5 gives
        // lengths 2 to 5.
        return new BitArray(min + RawGenerator.get(this).integer(max - min + 1), true);
    }
}
