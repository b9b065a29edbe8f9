// Stands in for unalcol's Space.
package unalcol.search.space;

public abstract class Space<T> {
    public abstract T pick();
}
