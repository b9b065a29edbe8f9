/*
 * Lets a population search over genomes optimize a goal defined on programs. Genomes come from
 * coding picks of the program space, and each genome is scored by decoding it and applying the
 * program goal. The best genome is decoded once more and returned.
 */
package emst.evolution.search.multilevel;

import java.util.ArrayList;

import unalcol.search.RealQualityGoal;
import unalcol.search.multilevel.CodeDecodeMap;
import unalcol.search.population.PopulationSearch;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;
import unalcol.sort.Order;

/**
 * Searches genomes G and scores them by the goal on their decoded P; returns the best genome's P.
 */
public class MultiLevelOptimizationSearch<G, P> {

    protected PopulationSearch<G> search;
    protected CodeDecodeMap<G, P> map;

    public MultiLevelOptimizationSearch(PopulationSearch<G> search, CodeDecodeMap<G, P> map) {
        this.search = search;
        this.map = map;
    }

    public Solution<P> solve(Space<P> space, RealQualityGoal<P> goal) {
        Space<G> genomes = new Space<G>() {
            public G pick() {
                return map.code(space.pick());
            }
        };
        // The search direction comes from order(), which delegates to the program goal.
        RealQualityGoal<G> decoded = new RealQualityGoal<G>(false) {
            public Order<Double> order() {
                return goal.order();
            }

            public Double apply(G genome) {
                return goal.apply(map.decode(genome));
            }

            // The unknown ones go to the goal in one call, so it may score them in parallel.
            public Double[] apply(Solution<G>[] solutions) {
                ArrayList<Solution<G>> unknown = new ArrayList<>();
                ArrayList<Solution<P>> programs = new ArrayList<>();
                for (Solution<G> s : solutions) {
                    // Solutions that already carry a quality are skipped, so a genome kept across
                    // generations is not decoded or scored again.
                    if (s.data(QUALITY) == null) {
                        unknown.add(s);
                        programs.add(new Solution<P>(map.decode(s.object())));
                    }
                }
                Double[] quality = goal.apply(programs.toArray(new Solution[0]));
                for (int i = 0; i < quality.length; i++) {
                    // Qualities are matched to solutions by position, so the program goal must
                    // return one value per program, in order; afterwards every solution has
                    // QUALITY set before super.apply runs.
                    unknown.get(i).set(QUALITY, quality[i]);
                }
                return super.apply(solutions);
            }
        };
        // The returned Solution is new and holds only the decoded program.
        return new Solution<P>(map.decode(search.solve(genomes, decoded).object()));
    }
}
