// Stands in for unalcol's Agent.
package unalcol.agents;

public class Agent {
    protected AgentProgram program;
    private boolean alive = true;

    public Agent(AgentProgram program) {
        this.program = program;
    }

    public Action compute(Percept p) {
        return program.compute(p);
    }

    public boolean isAlive() {
        return alive;
    }

    public void die() {
        alive = false;
    }
}
