/*
 * Checks the action codes that the Ariadne V1 and Georgiou interpreters emit, one per compute
 * call, for programs entered as text. run builds a percept whose only attribute is front and
 * returns the code of the action computed from it.
 */
package emst.language.interpreter.language;

import static org.junit.jupiter.api.Assertions.assertEquals;

import emst.language.interpreter.language.ariadne.v1.AriadneV1Interpreter;
import emst.language.interpreter.language.georgiou.GeorgiouInterpreter;
import org.junit.jupiter.api.Test;
import unalcol.agents.Percept;

class LanguageInterpreterTest {

    static String run(AriadneV1Interpreter in, boolean front) {
        // Only front is set, so any other attribute the interpreter reads comes back as null from
        // this percept.
        Percept p = new Percept();
        p.setAttribute("front", front);
        return in.compute(p).getCode();
    }

    @Test
    void branchesAndRestart() {
        var in = new AriadneV1Interpreter();
        in.enter("if front{left}else{advance}right");
        // The expected sequence is one action per call: left from the taken branch, then right,
        // then no_op, then advance from the else branch once front is false.
        assertEquals("left", run(in, true));
        assertEquals("right", run(in, true));
        assertEquals("no_op", run(in, false));
        assertEquals("advance", run(in, false));
    }

    @Test
    void defaultOutput() {
        var in = new GeorgiouInterpreter();
        in.enter("move turn_left");
        // The warning limit is set after enter and before the first compute call.
        in.setMaxAllowedWarnings(0);
        assertEquals("advance", run(in, true));
        assertEquals("no_op", run(in, false));
        var a = new AriadneV1Interpreter();
        a.enter("left");
        // After stop, the interpreter is expected to output no_op even though "left" was entered.
        a.stop();
        assertEquals("no_op", run(a, false));
        a = new AriadneV1Interpreter();
        // The text holds an unknown word, an unknown percept name and an unclosed brace. Every
        // call on it is expected to give no_op.
        a.enter("jump if foo{left} if front{");
        assertEquals("no_op", run(a, true));
        assertEquals("no_op", run(a, true));
    }
}
