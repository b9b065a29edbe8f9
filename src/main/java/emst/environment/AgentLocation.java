/*
 * A mutable position and heading that equals another only when x, y and dir all match.
 */
package emst.environment;

/**
 * A cell and a direction: 0 north (y-1), 1 east (x+1), 2 south (y+1), 3 west (x-1).
 */
public class AgentLocation {

    public int x;
    public int y;
    public int dir;

    public AgentLocation(int x, int y, int dir) {
        this.x = x;
        this.y = y;
        this.dir = dir;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AgentLocation l && l.x == x && l.y == y && l.dir == dir;
    }

    @Override
    public int hashCode() {
        // Example: (1, 2, 3) hashes to (1*31+2)*4+3 = 135.
        return (x * 31 + y) * 4 + dir;
    }

}
