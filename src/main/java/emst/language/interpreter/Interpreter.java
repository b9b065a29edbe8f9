/*
 * Takes a source once through enter, then maps each input to an output.
 */
package emst.language.interpreter;

public interface Interpreter<S, I, O> {

    void enter(S source);

    O compute(I input);
}
