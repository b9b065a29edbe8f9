/*
 * An AgentProgram that can also be told to stop.
 */
package emst.agent;

import unalcol.agents.AgentProgram;

public interface StoppableAgentProgram extends AgentProgram {

    void stop();
}
