/*
 * Runs the maze in rounds: each living agent, in index order, senses, computes and executes once
 * per round, with a one-millisecond pause between rounds.
 */
package emst.environment.maze;

import emst.environment.Maze;
import emst.environment.MazeStructure;

import unalcol.agents.Agent;
import unalcol.types.collection.vector.Vector;

public class SimpleMaze extends Maze {

    public SimpleMaze(Vector<Agent> agents, MazeStructure structure) {
        super(agents, structure);
    }

    /**
     * A turn for every living agent a round, a round a millisecond, until stop() or none alive.
     */
    @Override
    public void run() {
        while (running && alive) {
            boolean any = false;
            for (int i = 0; i < agents.size(); i++) {
                Agent agent = agents.get(i);
                if (agent.isAlive()) {
                    execute(i, agent.compute(sense(agent)));
                }
                // Checked after the turn, since a die action ends the agent within its own turn.
                any |= agent.isAlive();
            }
            // alive turns false only after a round in which no agent survived, which ends the
            // loop.
            alive = any;
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                // An interrupt ends run() at once and leaves alive as it was.
                return;
            }
        }
    }

}
