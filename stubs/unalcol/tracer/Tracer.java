// Stands in for unalcol's Tracer: tracers registered per traced source.
package unalcol.tracer;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public abstract class Tracer {
    private static final IdentityHashMap<Object, ArrayList<Tracer>> tracers = new IdentityHashMap<>();

    public abstract void add(Object... data);

    public static synchronized void addTracer(Object source, Tracer tracer) {
        tracers.computeIfAbsent(source, s -> new ArrayList<>()).add(tracer);
    }

    public static synchronized void trace(Object source, Object... data) {
        for (Tracer tracer : tracers.getOrDefault(source, new ArrayList<>())) {
            tracer.add(data);
        }
    }
}
