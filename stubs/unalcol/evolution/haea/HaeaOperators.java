// Stands in for unalcol's HaeaOperators: per individual a rate per operator, adapted by reward and punish.
package unalcol.evolution.haea;

import java.util.ArrayList;

import unalcol.random.raw.RawGenerator;
import unalcol.search.variation.Variation;

public abstract class HaeaOperators<T> {
    private final ArrayList<double[]> rates = new ArrayList<>();
    private final ArrayList<Integer> selected = new ArrayList<>();

    public abstract int size();

    public abstract Variation<T> get(int k);

    public int getSizeOffspring(int i) {
        return 1;
    }

    private double[] rates(int i) {
        while (rates.size() <= i) {
            double[] r = new double[size()];
            for (int k = 0; k < r.length; k++) {
                r[k] = RawGenerator.get(this).next();
            }
            rates.add(normalize(r));
            selected.add(0);
        }
        return rates.get(i);
    }

    private static double[] normalize(double[] r) {
        double sum = 0.0;
        for (double x : r) {
            sum += x;
        }
        for (int k = 0; k < r.length; k++) {
            r[k] /= sum;
        }
        return r;
    }

    /** Roulette over the rates of individual i; the operator is remembered for reward or punish. */
    public int select(int i) {
        double[] r = rates(i);
        double x = RawGenerator.get(this).next();
        int k = 0;
        while (k < r.length - 1 && x >= r[k]) {
            x -= r[k++];
        }
        selected.set(i, k);
        return k;
    }

    private void adapt(int i, double sign) {
        double[] r = rates(i);
        r[selected.get(i)] *= 1.0 + sign * RawGenerator.get(this).next();
        normalize(r);
    }

    public void reward(int i) {
        adapt(i, 1.0);
    }

    public void punish(int i) {
        adapt(i, -1.0);
    }

    /** Mean rate of each operator over the individuals. */
    public double[] rates() {
        double[] mean = new double[size()];
        for (double[] r : rates) {
            for (int k = 0; k < mean.length; k++) {
                mean[k] += r[k] / rates.size();
            }
        }
        return mean;
    }
}
