/*
 * Defines a four-step evaluation in which apply prepares an environment from instructions, runs
 * it, rates it, and returns whatever assess makes of that rating.
 */
package emst.evolution.test;

public interface ProgramEvaluator<I, E> {

    public default Double apply(I instructions) {
        E environment = prepare(instructions);
        run(environment);
        double rating = evaluate(environment);
        return assess(environment, rating);
    }

    public E prepare(I instructions);

    public void run(E environment);

    public Double evaluate(E environment);

    public Double assess(E environment, Double rating);

}
