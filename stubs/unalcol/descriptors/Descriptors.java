// Stands in for unalcol's Descriptors: numbers that describe an object, registered by class.
package unalcol.descriptors;

import java.util.HashMap;

public abstract class Descriptors<T> {
    private static final HashMap<Class, Descriptors> registry = new HashMap<>();

    public abstract double[] descriptors(T obj);

    public static void set(Class type, Descriptors descriptors) {
        registry.put(type, descriptors);
    }

    /** The descriptors of obj by those of its class or of the nearest superclass that has them. */
    public static double[] obtain(Object obj) {
        Class c = obj.getClass();
        while (!registry.containsKey(c)) {
            c = c.getSuperclass();
        }
        return registry.get(c).descriptors(obj);
    }
}
