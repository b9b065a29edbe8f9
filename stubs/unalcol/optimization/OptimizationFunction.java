// Stands in for unalcol's OptimizationFunction.
package unalcol.optimization;

public abstract class OptimizationFunction<T> {
    public abstract Double apply(T x);
}
