// Stands in for unalcol's RealQualityGoal: a solution's quality is computed once and kept in its data.
package unalcol.search;

import unalcol.search.solution.Solution;
import unalcol.sort.Order;

public abstract class RealQualityGoal<T> implements Goal<T> {
    public static final String QUALITY = "quality";

    private final boolean minimize;

    public RealQualityGoal(boolean minimize) {
        this.minimize = minimize;
    }

    public Order<Double> order() {
        return minimize ? (a, b) -> Double.compare(b, a) : Double::compare;
    }

    public abstract Double apply(T x);

    public Double[] apply(Solution<T>[] solutions) {
        Double[] quality = new Double[solutions.length];
        for (int i = 0; i < solutions.length; i++) {
            if (solutions[i].data(QUALITY) == null) {
                solutions[i].set(QUALITY, apply(solutions[i].object()));
            }
            quality[i] = (Double) solutions[i].data(QUALITY);
        }
        return quality;
    }
}
