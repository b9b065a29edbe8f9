// Stands in for unalcol's Transposition: reverses the bits between two random positions of a copy.
package unalcol.optimization.binary;

import unalcol.random.raw.RawGenerator;
import unalcol.search.variation.Variation;
import unalcol.types.collection.bitarray.BitArray;

public class Transposition implements Variation<BitArray> {
    public BitArray apply(BitArray x) {
        BitArray child = new BitArray(x);
        int a = RawGenerator.get(this).integer(x.size());
        int b = RawGenerator.get(this).integer(x.size());
        for (int i = Math.min(a, b), j = Math.max(a, b); i < j; i++, j--) {
            child.set(i, x.get(j));
            child.set(j, x.get(i));
        }
        return child;
    }
}
