// Stands in for unalcol's SimpleHaeaOperators: the same operators for every individual.
package unalcol.evolution.haea;

import unalcol.search.variation.Variation;

public class SimpleHaeaOperators<T> extends HaeaOperators<T> {
    protected Variation<T>[] opers;

    public SimpleHaeaOperators(Variation<T>... opers) {
        this.opers = opers;
    }

    public int size() {
        return opers.length;
    }

    public Variation<T> get(int k) {
        return opers[k];
    }
}
