/*
 * Declares a source that hands out a value of type G on request.
 */
package emst.evolution.language.growing.generator;

public interface Generator<G> {
    G generate();
}
