// Stands in for unalcol's SimpleHaeaOperatorsDescriptor: the mean rate of each operator.
package unalcol.evolution.haea;

import unalcol.descriptors.Descriptors;

public class SimpleHaeaOperatorsDescriptor extends Descriptors<HaeaOperators> {
    public double[] descriptors(HaeaOperators operators) {
        return operators.rates();
    }
}
