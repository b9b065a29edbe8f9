/*
 * Runs a program text through a language interpreter. The constructor enters the program once,
 * then every compute call and the stop call go straight to that same interpreter object, so the
 * program must already be one that interpreter accepts when the agent is built.
 */
package emst.agent.language;

import emst.agent.StoppableAgentProgram;
import emst.language.interpreter.language.LanguageInterpreter;

import unalcol.agents.Action;
import unalcol.agents.Percept;

public abstract class LanguageAgentProgam implements StoppableAgentProgram {

    protected LanguageInterpreter<String, Percept, Action> interpreter;

    public LanguageAgentProgam(LanguageInterpreter<String, Percept, Action> interpreter, String program) {
        this.interpreter = interpreter;
        interpreter.enter(program);
    }

    @Override
    public Action compute(Percept p) {
        return interpreter.compute(p);
    }

    @Override
    public void stop() {
        interpreter.stop();
    }

    public LanguageInterpreter<String, Percept, Action> getInterpreter() {
        return interpreter;
    }
}
