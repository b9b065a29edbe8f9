/*
 * A per-agent grid of visited cells, with a running count of the distinct ones.
 */
package emst.environment;

/**
 * The cells an agent has visited (its thread).
 */
public class Marker {

    protected boolean[][] marked;
    protected int count;

    public Marker(int size) {
        marked = new boolean[size][size];
    }

    public void mark(int x, int y) {
        // Adds to count only on a cell's first visit, so marking a cell twice leaves the count
        // unchanged.
        count += marked[x][y] ? 0 : 1;
        marked[x][y] = true;
    }

    public boolean isMarked(int x, int y) {
        return marked[x][y];
    }

    public int getCount() {
        return count;
    }

}
