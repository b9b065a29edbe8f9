// Stands in for unalcol's HaeaStepDescriptors: the descriptors of the step's operators.
package unalcol.evolution.haea;

import unalcol.descriptors.Descriptors;

public class HaeaStepDescriptors extends Descriptors<HaeaStep> {
    public double[] descriptors(HaeaStep step) {
        return Descriptors.obtain(step.operators());
    }
}
