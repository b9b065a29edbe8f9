package emst.evolution.operator.binary;

import unalcol.random.raw.RawGenerator;
import unalcol.search.variation.Variation;
import unalcol.types.collection.bitarray.BitArray;

/** Inserts a random bit at a random position (0..size) of a copy. */
public class Insertion implements Variation<BitArray> {

    @Override
    public BitArray apply(BitArray x) {
        RawGenerator g = RawGenerator.get(this);
        int n = x.size(), p = g.integer(n + 1);
        BitArray y = new BitArray(n + 1, false);
        for (int i = 0; i < n; i++) {
            y.set(i < p ? i : i + 1, x.get(i));
        }
        y.set(p, g.next() < 0.5);
        return y;
    }
}
