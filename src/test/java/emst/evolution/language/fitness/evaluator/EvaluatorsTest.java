/*
 * Checks that each interpreter's evaluator moves an agent with the same wall rule written in its
 * own words.
 */
package emst.evolution.language.fitness.evaluator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import emst.environment.AgentLocation;
import emst.evolution.language.fitness.optimization.F1;
import emst.io.MazeStructureReader;
import java.io.StringReader;
import org.junit.jupiter.api.Test;
import unalcol.io.ShortTermMemoryReader;

class EvaluatorsTest {

    @Test
    void programsMove() throws Exception {
        // 3x3 room, exit (2,2); at (0,0) facing a wall, only a true condition lets it move
        var s = MazeStructureReader.read(new ShortTermMemoryReader(new StringReader("3 9 1 3 8 0 2 12 4 6 2 2")));
        // Cell (0,0) has mask 9, walls north and west, so facing north the wall condition holds
        // and the agent turns right, after which east is open to advance.
        var at = new AgentLocation(0, 0, 0);
        var f = new F1(0); // score: explored cells
        assertTrue(new AriadneV1Evaluator(s, at, f, 300, 9).apply("if front{right}else{advance}") > 1);
        assertTrue(new GeorgiouEvaluator(s, at, f, 300, 9).apply("if wall_ahead{turn_right}else{move}") > 1);
        assertTrue(new Language1Evaluator(s, at, f, 300, 9).apply("if wall{rotate}else{advance}") > 1);
    }
}
