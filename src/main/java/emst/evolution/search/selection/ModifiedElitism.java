/*
 * Ranks indices by quality under the given order, then picks either the top one or one drawn
 * uniformly from the upper part.
 */
package emst.evolution.search.selection;

import java.util.Arrays;

import unalcol.random.raw.RawGenerator;
import unalcol.search.selection.Selection;
import unalcol.sort.Order;

/**
 * Chooses the best with probability elite, else a random one outside the worst cull part.
 */
public class ModifiedElitism<T> implements Selection<T> {

    private double elite;
    private double cull;

    public ModifiedElitism(double elite, double cull) {
        this.elite = elite;
        this.cull = cull;
    }

    @Override
    public int choose(Double[] quality, Order<Double> order) {
        Integer[] index = new Integer[quality.length];
        Arrays.setAll(index, i -> i);
        // Best first.
        Arrays.sort(index, (a, b) -> order.compare(quality[b], quality[a]));
        RawGenerator gen = RawGenerator.get(this);
        if (gen.next() < elite) {
            return index[0];
        }
        // Example: 10 solutions with cull 0.3 keep the best 10 - 3 = 7; at least one is always
        // kept.
        int kept = Math.max(1, quality.length - (int) (cull * quality.length));
        return index[gen.integer(kept)];
    }
}
