// Stands in for unalcol's AgentProgram.
package unalcol.agents;

public interface AgentProgram {
    Action compute(Percept p);
}
