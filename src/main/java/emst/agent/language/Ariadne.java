/*
 * An agent program that answers with the "die" action as soon as the percept's "exit" attribute is
 * true, and otherwise lets the interpreter run its program.
 */
package emst.agent.language;

import emst.language.interpreter.language.LanguageInterpreter;

import unalcol.agents.Action;
import unalcol.agents.Percept;

/** Leaves the maze (die) once its percept shows the exit. */
public class Ariadne extends LanguageAgentProgam {

    public Ariadne(LanguageInterpreter<String, Percept, Action> interpreter, String program) {
        super(interpreter, program);
    }

    @Override
    public Action compute(Percept p) {
        return Boolean.TRUE.equals(p.getAttribute("exit")) ? new Action("die") : super.compute(p);
    }
}
