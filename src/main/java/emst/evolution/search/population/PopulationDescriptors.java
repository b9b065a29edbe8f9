/*
 * Describes a population by statistics of its solutions' qualities. It applies the goal stored
 * under the Goal class name to every solution, unboxes the results into a double array and returns
 * DoubleArray's statistics with median.
 */
package emst.evolution.search.population;

import unalcol.descriptors.Descriptors;
import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;
import unalcol.types.real.array.DoubleArray;

public class PopulationDescriptors<T> extends Descriptors<Population<T>> {

    public PopulationDescriptors() {

    }

    public double[] descriptors(Population<T> object) {
        // The stored goal must be a RealQualityGoal, otherwise this cast throws.
        RealQualityGoal<T> goal = (RealQualityGoal<T>) object.data(Goal.class.getName());
        Solution<T>[] sols = object.object();
        Double[] quality = goal.apply(sols);
        double[] res = new double[quality.length];
        for (int i = 0; i < res.length; i++) {
            res[i] = quality[i];
        }
        return DoubleArray.statistics_with_median(res).get();
    }
}
