/*
 * Treats every String as a feasible program with feasibility 1.0. Repair returns programs
 * unchanged, and pick returns an empty program.
 */
package emst.evolution.language.space;

import unalcol.search.space.Space;

public class ProgramSpace  extends Space<String> {
    
    public double feasibility(String program) {
        return 1.0;
    }

    public boolean feasible(String program) {
        return true;
    }

    public String pick() {
        return "";
    }

    public String repair(String program) {
        return program;
    }
    
}
