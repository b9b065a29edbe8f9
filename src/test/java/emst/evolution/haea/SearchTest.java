/*
 * Checks the evolutionary pipeline end to end, with a HAEA search over bit arrays whose decoded
 * programs are scored by a multithreaded goal, and checks how HAEA replacement rewards and
 * punishes operators.
 */
package emst.evolution.haea;

import static org.junit.jupiter.api.Assertions.*;

import emst.environment.AgentLocation;
import emst.evolution.language.fitness.evaluator.AriadneV1Evaluator;
import emst.evolution.language.fitness.optimization.F1;
import emst.evolution.language.growing.ProgramGrow;
import emst.evolution.language.growing.generator.binary.BitArrayGenerator;
import emst.evolution.language.space.ProgramSpace;
import emst.evolution.operator.binary.Insertion;
import emst.evolution.search.multilevel.MultiLevelOptimizationSearch;
import emst.evolution.search.multithread.MultithreadOptimizationGoal;
import emst.evolution.search.selection.ModifiedElitism;
import emst.language.grammar.statement.decode.binary.BitArrayStatementGEDecoder;
import emst.language.interpreter.language.ariadne.v1.tools.AriadneV1Tools;
import org.junit.jupiter.api.Test;
import unalcol.evolution.haea.SimpleHaeaOperators;
import unalcol.optimization.binary.BitMutation;
import unalcol.search.RealQualityGoal;
import unalcol.search.population.Population;
import unalcol.search.population.PopulationSearch;
import unalcol.search.selection.Tournament;
import unalcol.search.solution.Solution;
import unalcol.tracer.Tracer;
import unalcol.types.collection.bitarray.BitArray;

class SearchTest {

    @Test
    void haeaOverGenomesReturnsAnAriadneProgramAndTracesEachIteration() throws Exception {
        AriadneV1Tools tools = new AriadneV1Tools();
        MultithreadOptimizationGoal<String> goal = new MultithreadOptimizationGoal<>(
                new AriadneV1Evaluator("data/eater", new AgentLocation(0, 0, 1), new F1(0.1), 20, 1000), false);
        // Four threads score each batch of unscored programs in parallel.
        goal.setMax_threads(4);
        // Population 4, Insertion and BitMutation as the operators, and 3 iterations.
        PopulationSearch<BitArray> haea = new HaeaFactory().HAEA(4,
                new SimpleHaeaOperators<>(new Insertion(), new BitMutation()),
                new Tournament<>(2, new ModifiedElitism<>(1.0, 0.0)), 3);
        // A one-cell array, so the anonymous tracer can increment it.
        int[] lines = {0};
        Tracer.addTracer(haea, new Tracer() {
            public void add(Object... data) {
                lines[0]++;
            }
        });
        Solution<String> best = new MultiLevelOptimizationSearch<>(haea, new ProgramGrow<>(
                new BitArrayStatementGEDecoder(tools.getGrammar(), tools.getStatements()),
                new BitArrayGenerator(10, 40))).solve(new ProgramSpace(), goal);
        // The decoded program may hold only Ariadne V1 words and braces, separated by whitespace.
        assertTrue(best.object().matches("(\\s*(advance|left|right|if|else|front|mfront|mleft|mright|\\{|\\}))+"));
        // One trace per iteration.
        assertEquals(3, lines[0]);
    }

    @Test
    void replacementRewardsBetterChildrenAndKeepsBetterSteadyParents() {
        StringBuilder log = new StringBuilder();
        // Identity operator; reward and punish only record the operator index.
        SimpleHaeaOperators<Integer> operators = new SimpleHaeaOperators<Integer>(x -> x) {
            public void reward(int i) {
                log.append("r" + i);
            }

            public void punish(int i) {
                log.append("p" + i);
            }
        };
        RealQualityGoal<Integer> goal = new RealQualityGoal<Integer>(false) {
            public Double apply(Integer x) {
                return (double) x;
            }
        };
        // Offspring i is compared with parent i: 7 beats 5, 3 loses to 5, and 5 ties 5.
        Population<Integer> current = population(goal, 5, 5, 5);
        Population<Integer> next = population(goal, 7, 3, 5);
        Population<Integer> kept = new ModifiedHaeaReplacement<>(operators).apply(current, next);
        // Expected: a better child is rewarded and kept, a worse one is punished and its parent
        // kept, and a tie is punished yet the child kept.
        assertEquals("r0p1p2", log.toString());
        assertSame(next.get(0), kept.get(0));
        assertSame(current.get(1), kept.get(1));
        assertSame(next.get(2), kept.get(2));
    }

    private static Population<Integer> population(RealQualityGoal<Integer> goal, Integer... values) {
        // A raw array, since a generic array cannot be created directly.
        Solution<Integer>[] solutions = new Solution[values.length];
        for (int i = 0; i < values.length; i++) {
            solutions[i] = new Solution<>(values[i]);
        }
        return new Population<>(solutions, goal);
    }
}
