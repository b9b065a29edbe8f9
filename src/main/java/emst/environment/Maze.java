/*
 * Keeps, for each agent index, its Agent, location, visit marker and action count in parallel
 * vectors that addAgent fills together. sense turns an agent's location into a percept relative to
 * its heading, and execute applies an action and counts it; subclasses supply run() to call these
 * in turns. setAgentLocation must be called for an agent before it is sensed or moved, since
 * addAgent leaves its location null.
 */
package emst.environment;

import unalcol.agents.Action;
import unalcol.agents.Agent;
import unalcol.agents.AgentProgram;
import unalcol.agents.Percept;
import unalcol.types.collection.vector.Vector;

/**
 * Agents with their locations, markers and action counts; run() may have its own thread.
 */
public abstract class Maze implements Runnable {

    /**
     * Indexed by turn k from the heading: front 0, right 1, back 2, left 3.
     */
    private static final String[] SIDES = {"front", "right", "back", "left"};
    /**
     * Cell offsets per absolute direction, in AgentLocation's numbering.
     */
    private static final int[] DX = {0, 1, 0, -1};
    private static final int[] DY = {-1, 0, 1, 0};

    protected MazeStructure structure;
    protected Vector<Agent> agents;
    protected Vector<AgentLocation> locations = new Vector<>();
    protected Vector<Marker> markers = new Vector<>();
    protected Vector<Integer> actions = new Vector<>();
    /**
     * Volatile because stop() and the loop in run() may be on different threads.
     */
    protected volatile boolean running = true, alive = true;

    public Maze(Vector<Agent> agents, MazeStructure structure) {
        this.agents = agents;
        this.structure = structure;
    }

    public void addAgent(AgentProgram program) {
        agents.add(new Agent(program));
        locations.add(null);
        markers.add(new Marker(structure.size));
        actions.add(0);
    }

    /**
     * Marks the new cell as well, so every placement counts as a visit.
     */
    public void setAgentLocation(int i, int x, int y, int dir) {
        locations.set(i, new AgentLocation(x, y, dir));
        markers.get(i).mark(x, y);
    }

    public int agentsNumber() {
        return agents.size();
    }

    public Agent getAgent(int i) {
        return agents.get(i);
    }

    public int size() {
        return structure.size * structure.size;
    }

    public Marker getMarker(int i) {
        return markers.get(i);
    }

    public int getActionsCount(int i) {
        return actions.get(i);
    }

    public boolean isInExit(int i) {
        return structure.isExit(locations.get(i).x, locations.get(i).y);
    }

    public boolean areThereAlive() {
        return alive;
    }

    public void stop() {
        running = false;
    }

    /**
     * Walls and marked neighbours on each side (relative to the direction) and the exit.
     */
    public Percept sense(Agent agent) {
        int i = agents.indexOf(agent);
        AgentLocation l = locations.get(i);
        Percept p = new Percept();
        for (int k = 0; k < 4; k++) {
            // Example: heading east (1), the right side k = 1 is absolute direction 2, south.
            int d = (l.dir + k) % 4;
            boolean wall = structure.isWall(l.x, l.y, d);
            p.setAttribute(SIDES[k], wall);
            // isMarked is called only when that side has no wall, so a side with a wall is never
            // looked past.
            p.setAttribute("m" + SIDES[k], !wall && markers.get(i).isMarked(l.x + DX[d], l.y + DY[d]));
        }
        p.setAttribute("exit", structure.isExit(l.x, l.y));
        return p;
    }

    protected void execute(int i, Action action) {
        AgentLocation l = locations.get(i);
        switch (action.getCode()) {
            case "advance" -> {
                if (!structure.isWall(l.x, l.y, l.dir)) {
                    setAgentLocation(i, l.x + DX[l.dir], l.y + DY[l.dir], l.dir);
                }
            }
            // Turns change the stored location in place and mark nothing; left adds 3 mod 4, so
            // north (0) becomes west (3).
            case "left" -> l.dir = (l.dir + 3) % 4;
            case "right" -> l.dir = (l.dir + 1) % 4;
            case "die" -> agents.get(i).die();
        }
        // Counted after the switch, so blocked advances and unknown codes such as "no_op" count
        // too.
        actions.set(i, actions.get(i) + 1);
    }

}
