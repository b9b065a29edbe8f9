// Stands in for unalcol's Variation: one parent, one child; the parent is never changed.
package unalcol.search.variation;

public interface Variation<T> {
    T apply(T x);
}
