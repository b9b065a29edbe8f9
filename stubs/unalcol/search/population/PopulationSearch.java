// Stands in for unalcol's PopulationSearch: runs a HAEA step for a number of iterations.
package unalcol.search.population;

import unalcol.evolution.haea.HaeaStep;
import unalcol.search.RealQualityGoal;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;
import unalcol.tracer.Tracer;

public class PopulationSearch<T> {
    protected HaeaStep<T> step;
    protected int iterations;

    public PopulationSearch(HaeaStep<T> step, int iterations) {
        this.step = step;
        this.iterations = iterations;
    }

    public Solution<T> solve(Space<T> space, RealQualityGoal<T> goal) {
        Solution<T>[] solutions = new Solution[step.mu];
        for (int i = 0; i < solutions.length; i++) {
            solutions[i] = new Solution<T>(space.pick());
        }
        Population<T> population = new Population<T>(solutions, goal);
        for (int i = 0; i < iterations; i++) {
            population = step.apply(population);
            Tracer.trace(this, population, step);
        }
        Double[] quality = goal.apply(population.object());
        int best = 0;
        for (int i = 1; i < quality.length; i++) {
            if (goal.order().compare(quality[best], quality[i]) < 0) {
                best = i;
            }
        }
        return population.get(best);
    }
}
