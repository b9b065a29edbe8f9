/*
 * Answers wall and exit questions for a square grid indexed [x][y], its size taken from the wall
 * array's length.
 */
package emst.environment;

/**
 * Per cell a wall mask (bit d: a wall toward direction d) and an exit flag.
 */
public class MazeStructure {

    public int size;
    protected int[][] walls;
    protected boolean[][] exits;

    public MazeStructure(int[][] walls, boolean[][] exits) {
        this.size = walls.length;
        this.walls = walls;
        this.exits = exits;
    }

    public boolean isExit(int x, int y) {
        return exits[x][y];
    }

    public boolean isWall(int x, int y, int dir) {
        // Example: mask 9 (binary 1001) has bits 0 and 3 set, walls north and west.
        return (walls[x][y] >> dir & 1) == 1;
    }

}
