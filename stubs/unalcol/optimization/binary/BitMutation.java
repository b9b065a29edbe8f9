// Stands in for unalcol's BitMutation: flips one random bit of a copy.
package unalcol.optimization.binary;

import unalcol.random.raw.RawGenerator;
import unalcol.search.variation.Variation;
import unalcol.types.collection.bitarray.BitArray;

public class BitMutation implements Variation<BitArray> {
    public BitArray apply(BitArray x) {
        BitArray child = new BitArray(x);
        int i = RawGenerator.get(this).integer(child.size());
        child.set(i, !child.get(i));
        return child;
    }
}
