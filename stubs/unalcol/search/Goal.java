// Stands in for unalcol's Goal.
package unalcol.search;

public interface Goal<T> {
}
