// Stands in for unalcol's Selection: chooses an index by quality.
package unalcol.search.selection;

import unalcol.sort.Order;

public interface Selection<T> {
    int choose(Double[] quality, Order<Double> order);
}
