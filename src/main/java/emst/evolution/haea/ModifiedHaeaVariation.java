/*
 * Builds one generation's offspring from the current population, using HAEA's per-parent operator
 * choice and offspring counts.
 */
package emst.evolution.haea;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.HaeaVariation;
import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.population.Population;
import unalcol.search.selection.Selection;
import unalcol.search.solution.Solution;
import unalcol.types.collection.vector.Vector;

/**
 * For each parent i, in order, the operator that i selects varies a parent chosen by the
 * selection; the offspring of i form one block, as ModifiedHaeaReplacement reads them.
 */
public class ModifiedHaeaVariation<T> extends HaeaVariation<T> {

	public ModifiedHaeaVariation(Selection<T> selection, HaeaOperators<T> operators) {
		super(selection, operators);
	}

	@Override
	public Population<T> apply(Population<T> population) {
		// The goal must be a RealQualityGoal stored in the population's data under the Goal class
		// name, or this cast fails.
		RealQualityGoal<T> goal = 
			(RealQualityGoal<T>) population.data(Goal.class.getName());
		// The whole population's qualities are computed once and reused for every parent choice
		// below.
		Double[] quality = goal.apply(population.object());
		Vector<Solution<T>> offspring = new Vector<Solution<T>>();
		for (int i = 0; i < population.size(); i++) {
			int k = operators.select(i);
			for (int j = 0; j < operators.getSizeOffspring(i); j++) {
				// The varied parent comes from the selection, so it need not be parent i itself.
				T parent = population.get(selection.choose(quality, goal.order())).object();
				// Offspring are new Solutions with no stored quality yet.
				offspring.add(new Solution<T>(operators.get(k).apply(parent)));
			}
		}
		return new Population<T>(offspring.toArray(new Solution[0]), goal);
	}

	/**
	 * Returns the same operators object this variation selects from, not a copy.
	 */
	public HaeaOperators<T> operators() {
		return operators;
	}
}
