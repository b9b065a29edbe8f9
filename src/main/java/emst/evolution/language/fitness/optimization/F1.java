/*
 * Scores a maze state by adding up, over all agents, an exploration value minus gamma times that
 * agent's action count. An agent whose percept reports the exit gets the full maze size as its
 * exploration value.
 */
package emst.evolution.language.fitness.optimization;

import emst.environment.Maze;

import unalcol.agents.Percept;
import unalcol.optimization.OptimizationFunction;

public class F1 extends OptimizationFunction<Maze> {

    private double gamma;

    public F1(double gamma) {
        this.gamma = gamma;
    }

    @Override
    public Double apply(Maze maze) {
        double fitness = 0.0;
        for (int i = 0; i < maze.agentsNumber(); i++) {
            fitness += evaluate(maze, i);
        }
        return fitness;
    }

    private double evaluate(Maze maze, int index) {
        Percept prcpt = maze.sense(maze.getAgent(index));
        // Example: with maze size 100, gamma 0.5 and 40 actions, an agent at the exit scores 100 -
        // 20 = 80.
        double explored = isInExit(prcpt) ? maze.size() : maze.getMarker(index).getCount();
        return explored - gamma * maze.getActionsCount(index);
    }

    public boolean isInExit(Percept prcpt) {
        return (boolean) prcpt.getAttribute("exit");
    }

}
