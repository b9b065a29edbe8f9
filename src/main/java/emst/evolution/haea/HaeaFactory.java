/*
 * Wraps a ModifiedHaeaStep, built from population size mu, the selection and the operators, in a
 * PopulationSearch run for the given iterations.
 */
package emst.evolution.haea;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.PopulationSearch;
import unalcol.search.selection.Selection;

/**
 * Builds HAEA searches over a ModifiedHaeaStep.
 */
public class HaeaFactory {

	public <T> PopulationSearch<T> HAEA(int mu, HaeaOperators<T> operators,
			Selection<T> selection, int iterations) {
		return new PopulationSearch<T>(
			new ModifiedHaeaStep<T>(mu, selection, operators), iterations);
	}
}
