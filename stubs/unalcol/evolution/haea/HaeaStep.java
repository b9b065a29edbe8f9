// Stands in for unalcol's HaeaStep: one generation, variation then replacement.
package unalcol.evolution.haea;

import unalcol.search.population.Population;

public class HaeaStep<T> {
    public int mu;
    protected HaeaVariation<T> variation;
    protected HaeaReplacement<T> replacement;

    public HaeaStep(int mu, HaeaVariation<T> variation, HaeaReplacement<T> replacement) {
        this.mu = mu;
        this.variation = variation;
        this.replacement = replacement;
    }

    public HaeaOperators<T> operators() {
        return replacement.operators();
    }

    public Population<T> apply(Population<T> population) {
        return replacement.apply(population, variation.apply(population));
    }
}
