/*
 * An agent program that only runs its interpreted program, with no exit check of its own.
 */
package emst.agent.language;

import emst.language.interpreter.language.LanguageInterpreter;

import unalcol.agents.Action;
import unalcol.agents.Percept;

public class SimpleLanguageAgent extends LanguageAgentProgam {

    public SimpleLanguageAgent(LanguageInterpreter<String, Percept, Action> interpreter, String program) {
        super(interpreter, program);
    }
}
