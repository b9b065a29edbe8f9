/*
 * Averages the fitness that one instruction set earns across a list of maze evaluators, each with
 * its own maze and start location. It also allows looking up an evaluator by index or checking for
 * one with a given start location.
 */
package emst.evolution.test.maze;

import emst.environment.AgentLocation;

import unalcol.optimization.OptimizationFunction;
import unalcol.types.collection.vector.Vector;

public class MazeProgramTester<I> extends OptimizationFunction<I> {

    protected Vector<AgentProgramEvaluator<I>> evaluators;

    public MazeProgramTester() {
        evaluators = new Vector<>();
    }

    public void addEvaluator(AgentProgramEvaluator<I> evaluator) {
        evaluators.add(evaluator);
    }

    @Override
    public Double apply(I instructions) {
        double fitness = 0.0;
        for (AgentProgramEvaluator<I> evaluator : evaluators) {
            fitness += evaluator.apply(instructions);
        }
        // With no evaluators this is 0.0 / 0, which yields NaN instead of throwing.
        return fitness / evaluators.size();
    }

    public boolean exist(AgentLocation location) {
        for (AgentProgramEvaluator<I> evaluator : evaluators) {
            // Matching relies on AgentLocation's equals, and the first match ends the search.
            if (evaluator.getLocation().equals(location)) {
                return true;
            }
        }
        return false;
    }

    public int size() {
        return evaluators.size();
    }

    public AgentProgramEvaluator<I> getEvaluator(int index) {
        return evaluators.get(index);
    }

}
