/*
 * Replaces each parent in a HAEA population with the best offspring it produced. The goal and its
 * order are read from the data stored in the current population under the Goal class name.
 * Offspring in next sit in consecutive blocks, one per parent, each sized by
 * operators.getSizeOffspring(i), so next must be walked in parent order. A parent's operator is
 * rewarded only when its best child is strictly better, and punished otherwise, ties included.
 */
package emst.evolution.haea;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.HaeaReplacement;
import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;
import unalcol.sort.Order;

/**
 * Halving Adaptive Evolutionary Algorithm replacement strategy that keeps,
 * for each parent, the best of its offspring (or the parent itself when
 * steady and the parent is better).
 */
public class ModifiedHaeaReplacement<T> extends HaeaReplacement<T> {
	
	public ModifiedHaeaReplacement(HaeaOperators<T> operators,
			boolean steady) {
		super(operators, steady);
	}

	public ModifiedHaeaReplacement(HaeaOperators<T> operators) {
		super(operators);
	}

	@Override
	public Population<T> apply(
			Population<T> current, 
			Population<T> next) 
	{
		RealQualityGoal<T> goal = 
			(RealQualityGoal<T>) current.data(Goal.class.getName());
		Order<Double> order = goal.order();
		Double[] current_quality = goal.apply(current.object());
		Double[] next_quality = goal.apply(next.object());
		Solution<T>[] buffer = tagged_array(current.size());
		int k = 0;
		for(int i = 0; i < current.size(); i++) 
		{
			int sel = findBest(k,k+operators.getSizeOffspring(i), next_quality, order);
			k += operators.getSizeOffspring(i);
			// Punish/Award the operator used to generate the solution
			if(order.compare(current_quality[i],next_quality[sel])<0)
				operators.reward(i);
			else
				operators.punish(i);
			// On a tie the child replaces the parent even when steady; only a strictly better
			// parent survives.
			if( steady && order.compare(current_quality[i],next_quality[sel])>0 )
				buffer[i] = current.get(i);
			else
				buffer[i] = next.get(sel);
		}
		return new Population<T>(buffer, goal);
	}
	
	/**
	 * Returns the first index of the highest quality in quality[start, end) under order; if end
	 * equals start it returns start.
	 */
	public int findBest(int start, int end, Double[] quality, Order<Double> order)
	{
		int best = start;
		for (int i=start+1; i<end; i++) {
			if (order.compare(quality[best], quality[i]) < 0) {
				best = i;
			}
		}
		return best;
	}

}
