// Stands in for unalcol's Order: negative when a is worse than b.
package unalcol.sort;

public interface Order<T> {
    int compare(T a, T b);
}
