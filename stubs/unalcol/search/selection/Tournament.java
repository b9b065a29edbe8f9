// Stands in for unalcol's Tournament: the winner selection chooses among size random indices.
package unalcol.search.selection;

import unalcol.random.raw.RawGenerator;
import unalcol.sort.Order;

public class Tournament<T> implements Selection<T> {
    protected int size;
    protected Selection<T> winner;

    public Tournament(int size, Selection<T> winner) {
        this.size = size;
        this.winner = winner;
    }

    public int choose(Double[] quality, Order<Double> order) {
        int[] index = new int[size];
        Double[] candidates = new Double[size];
        for (int i = 0; i < size; i++) {
            index[i] = RawGenerator.get(this).integer(quality.length);
            candidates[i] = quality[index[i]];
        }
        return index[winner.choose(candidates, order)];
    }
}
