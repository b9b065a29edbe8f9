/*
 * Parses a MazeStructure from whitespace-separated numbers read through a StreamTokenizer.
 */
package emst.io;

import emst.environment.MazeStructure;

import java.io.IOException;
import java.io.StreamTokenizer;

import unalcol.io.ShortTermMemoryReader;

/**
 * Reads integers: size, the wall masks row by row, then "x y" of each exit.
 */
public class MazeStructureReader {

    public static MazeStructure read(ShortTermMemoryReader reader) throws IOException {
        StreamTokenizer in = new StreamTokenizer(reader);
        int size = next(in);
        int[][] walls = new int[size][size];
        boolean[][] exits = new boolean[size][size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Rows come first, so the k-th mask lands at x = k mod size, y = k / size.
                walls[x][y] = next(in);
            }
        }
        while (in.nextToken() != StreamTokenizer.TT_EOF) {
            // The token just read is an exit's x and the next one is its y; pairs are read until
            // end of input, so there may be none.
            exits[(int) in.nval][next(in)] = true;
        }
        return new MazeStructure(walls, exits);
    }

    private static int next(StreamTokenizer in) throws IOException {
        in.nextToken();
        return (int) in.nval;
    }

}
