// Stands in for unalcol's HaeaVariation.
package unalcol.evolution.haea;

import unalcol.search.population.Population;
import unalcol.search.selection.Selection;

public abstract class HaeaVariation<T> {
    protected Selection<T> selection;
    protected HaeaOperators<T> operators;

    public HaeaVariation(Selection<T> selection, HaeaOperators<T> operators) {
        this.selection = selection;
        this.operators = operators;
    }

    public abstract Population<T> apply(Population<T> population);
}
