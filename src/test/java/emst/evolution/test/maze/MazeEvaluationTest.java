/*
 * Drives a maze simulation and the Ariadne V1 evaluator, then checks the counts, percepts, scores
 * and times they report. read parses maze text into a MazeStructure that both kinds of test build
 * on. wallsAndMarks feeds a scripted agent into a SimpleMaze and inspects it after the run. The
 * evaluator tests build evaluators for chosen starts through at, and compare the scores that plain
 * program strings earn.
 */
package emst.evolution.test.maze;

import static org.junit.jupiter.api.Assertions.*;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.environment.maze.SimpleMaze;
import emst.evolution.language.fitness.evaluator.AriadneV1Evaluator;
import emst.evolution.language.fitness.optimization.F1;
import emst.io.MazeStructureReader;
import java.io.StringReader;
import java.util.List;
import org.junit.jupiter.api.Test;
import unalcol.agents.Action;
import unalcol.io.ShortTermMemoryReader;
import unalcol.types.collection.vector.Vector;

class MazeEvaluationTest {

    /**
     * The string is wrapped in a ShortTermMemoryReader, a pushback reader here, because the parser
     * takes that type rather than a plain Reader.
     */
    MazeStructure read(String maze) throws Exception {
        return MazeStructureReader.read(new ShortTermMemoryReader(new StringReader(maze)));
    }

    @Test
    void wallsAndMarks() throws Exception {
        // 2x2, wall between (0,0) and (1,0)
        var maze = new SimpleMaze(new Vector<>(), read("2 11 11 12 6"));
        // The iterator hands out one code per call of the agent program, so the agent plays a
        // fixed script whatever it senses. If the maze asked for more than these eight codes,
        // next() would throw NoSuchElementException.
        var codes = List.of("advance right advance right advance left advance die".split(" ")).iterator();
        maze.addAgent(p -> new Action(codes.next()));
        maze.setAgentLocation(0, 0, 1, 0);
        maze.run();
        assertEquals(3, maze.getMarker(0).getCount());
        // The script has eight codes, die included, and the test expects all eight to be counted.
        assertEquals(8, maze.getActionsCount(0));
        // at (1,1) facing east; (0,1) behind is marked
        String seen = "";
        // The six attribute values are joined in this fixed order so that one string comparison
        // checks them all. An attribute the percept lacks would show up as "null" in the string.
        for (String a : "front right back left mback mleft".split(" ")) {
            seen += maze.sense(maze.getAgent(0)).getAttribute(a) + " ";
        }
        assertEquals("true true false false true false ", seen);
    }

    // in a 3x3 room with exit (2,0)
    AriadneV1Evaluator at(int x, int y, int dir, double gamma) throws Exception {
        // Only the start cell, the direction and the gamma given to F1 vary between calls. The
        // maze text and the two trailing numbers are the same for every evaluator built here.
        return new AriadneV1Evaluator(read("3 9 1 3 8 0 2 12 4 6 2 0"), new AgentLocation(x, y, dir), new F1(gamma), 200, 9);
    }

    @Test
    void testerMeansTheStarts() throws Exception {
        var tester = new MazeProgramTester<String>();
        // Each added evaluator contributes one start to the mean that apply returns.
        tester.addEvaluator(at(2, 0, 0, 0));
        tester.addEvaluator(at(0, 2, 0, 0));
        // (9 at the exit + 1 cell turning) / 2
        assertEquals(5.0, tester.apply("left"));
    }

    @Test
    void exitScoreAndBudgets() throws Exception {
        AriadneV1Evaluator e = at(0, 0, 1, 1);
        assertEquals(9 - 3.0, e.apply("advance advance")); // then die
        // The time is read between the two calls, so the assertion below covers only the second
        // program.
        long time = e.getTime();
        e.apply("right advance advance left advance advance"); // 5 cells, beyond the record
        assertEquals(time, e.getTime());
    }
}
