// Stands in for unalcol's Write: writers registered by class; others print String.valueOf.
package unalcol.io;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;

public abstract class Write<T> {
    private static final HashMap<Class, Write> writers = new HashMap<>();

    public abstract void write(T obj, Writer out) throws IOException;

    public static void set(Class type, Write writer) {
        writers.put(type, writer);
    }

    /** Writes obj by the writer of its class or of the nearest superclass that has one. */
    public static void print(Object obj, Writer out) throws IOException {
        for (Class c = obj.getClass(); c != null; c = c.getSuperclass()) {
            if (writers.containsKey(c)) {
                writers.get(c).write(obj, out);
                return;
            }
        }
        out.write(String.valueOf(obj));
    }
}
