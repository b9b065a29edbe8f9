// Stands in for unalcol's DoubleArray statistics.
package unalcol.types.real.array;

import java.util.Arrays;

public class DoubleArray {
    private final double[] values;

    private DoubleArray(double[] values) {
        this.values = values;
    }

    public double[] get() {
        return values;
    }

    /** Minimum, maximum, mean, standard deviation and median of x. */
    public static DoubleArray statistics_with_median(double[] x) {
        double[] s = x.clone();
        Arrays.sort(s);
        int n = s.length;
        double mean = Arrays.stream(s).average().orElse(0.0);
        double var = Arrays.stream(s).map(v -> (v - mean) * (v - mean)).sum() / Math.max(n - 1, 1);
        double median = (s[(n - 1) / 2] + s[n / 2]) / 2;
        return new DoubleArray(new double[]{s[0], s[n - 1], mean, Math.sqrt(var), median});
    }
}
