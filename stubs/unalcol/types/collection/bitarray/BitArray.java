// Stands in for unalcol's BitArray.
package unalcol.types.collection.bitarray;

import unalcol.random.raw.RawGenerator;

public class BitArray {
    private final boolean[] bits;

    public BitArray(int n, boolean random) {
        bits = new boolean[n];
        for (int i = 0; random && i < n; i++) {
            bits[i] = RawGenerator.get(this).next() < 0.5;
        }
    }

    public BitArray(BitArray source) {
        bits = source.bits.clone();
    }

    public int size() {
        return bits.length;
    }

    public boolean get(int i) {
        return bits[i];
    }

    public void set(int i, boolean b) {
        bits[i] = b;
    }
}
