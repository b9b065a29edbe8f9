/*
 * Wraps an OptimizationFunction as a goal: a single object is scored directly, and an array
 * through a thread pool that is created and shut down within each call.
 */
package emst.evolution.search.multithread;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unalcol.optimization.OptimizationFunction;
import unalcol.search.RealQualityGoal;
import unalcol.search.solution.Solution;

/**
 * Computes the qualities not yet known of an array of solutions in parallel, at most max_threads
 * at a time.
 */
public class MultithreadOptimizationGoal<T> extends RealQualityGoal<T> {

    private OptimizationFunction<T> function;
    /**
     * Defaults to 1, which scores one solution at a time; it must be at least 1, or
     * newFixedThreadPool throws.
     */
    private int max_threads = 1;

    public MultithreadOptimizationGoal(OptimizationFunction<T> function, boolean minimize) {
        super(minimize);
        this.function = function;
    }

    public void setMax_threads(int max_threads) {
        this.max_threads = max_threads;
    }

    @Override
    public Double apply(T x) {
        return function.apply(x);
    }

    @Override
    public Double[] apply(Solution<T>[] solutions) {
        ArrayList<Callable<Object>> tasks = new ArrayList<>();
        for (Solution<T> s : solutions) {
            if (s.data(QUALITY) == null) {
                // Each task writes only its own solution's QUALITY, so the function must allow
                // concurrent calls when max_threads is above 1.
                tasks.add(() -> { s.set(QUALITY, apply(s.object())); return null; });
            }
        }
        ExecutorService pool = Executors.newFixedThreadPool(max_threads);
        try {
            for (var done : pool.invokeAll(tasks)) {
                // invokeAll waits for every task; get rethrows a task's failure, which is then
                // wrapped in a RuntimeException.
                done.get();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            pool.shutdown();
        }
        return super.apply(solutions);
    }
}
