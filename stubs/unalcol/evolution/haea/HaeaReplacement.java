// Stands in for unalcol's HaeaReplacement.
package unalcol.evolution.haea;

import unalcol.search.population.Population;
import unalcol.search.solution.Solution;

public abstract class HaeaReplacement<T> {
    protected HaeaOperators<T> operators;
    protected boolean steady;

    public HaeaReplacement(HaeaOperators<T> operators, boolean steady) {
        this.operators = operators;
        this.steady = steady;
    }

    public HaeaReplacement(HaeaOperators<T> operators) {
        this(operators, true);
    }

    public HaeaOperators<T> operators() {
        return operators;
    }

    public Solution[] tagged_array(int n) {
        return new Solution[n];
    }

    public abstract Population<T> apply(Population<T> current, Population<T> next);
}
