// Stands in for unalcol's Population: solutions with their goal kept under Goal's class name.
package unalcol.search.population;

import unalcol.search.Goal;
import unalcol.search.solution.Solution;

public class Population<T> extends Solution<Solution<T>[]> {
    public Population(Solution<T>[] solutions, Goal<T> goal) {
        super(solutions);
        set(Goal.class.getName(), goal);
    }

    public int size() {
        return object.length;
    }

    public Solution<T> get(int i) {
        return object[i];
    }
}
