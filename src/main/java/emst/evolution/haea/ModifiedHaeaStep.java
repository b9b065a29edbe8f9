/*
 * Builds a HAEA step from a ModifiedHaeaVariation and a ModifiedHaeaReplacement that are given the
 * same HaeaOperators instance, so the rates the replacement rewards and punishes are the ones the
 * variation uses.
 */
package emst.evolution.haea;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.HaeaStep;
import unalcol.search.selection.Selection;

public class ModifiedHaeaStep<T> extends HaeaStep<T> {

	public ModifiedHaeaStep(int mu, Selection<T> parent_selection,
			ModifiedHaeaReplacement<T> replacement) {
		super(mu, 
			new ModifiedHaeaVariation<T>(parent_selection, replacement.operators()), 
			replacement);
	}

	public ModifiedHaeaStep(int mu, Selection<T> parent_selection,
			HaeaOperators<T> operators) {
		super(mu, 
			new ModifiedHaeaVariation<T>(parent_selection, operators), 
			new ModifiedHaeaReplacement<T>(operators));
	}

	public ModifiedHaeaStep(int mu, Selection<T> parent_selection,
			HaeaOperators<T> operators, boolean steady) {
		super(mu, 
			new ModifiedHaeaVariation<T>(parent_selection, operators), 
			new ModifiedHaeaReplacement<T>(operators, steady));
	}

	public ModifiedHaeaStep(int mu, ModifiedHaeaVariation<T> variation,
			ModifiedHaeaReplacement<T> replacement) {
		super(mu, variation, replacement);
	}
	
	/**
	 * The cast holds only when variation is a ModifiedHaeaVariation, as every constructor here
	 * requires or creates.
	 */
	public HaeaOperators<T> operators() 
	{
		return ((ModifiedHaeaVariation<T>)variation).operators();
	}
}
