// Stands in for unalcol's RawGenerator: uniform numbers in [0,1).
package unalcol.random.raw;

import java.util.concurrent.ThreadLocalRandom;

public class RawGenerator {
    private static final RawGenerator generator = new RawGenerator();

    public static RawGenerator get(Object owner) {
        return generator;
    }

    public double next() {
        return ThreadLocalRandom.current().nextDouble();
    }

    public int integer(int n) {
        return (int) (next() * n);
    }
}
