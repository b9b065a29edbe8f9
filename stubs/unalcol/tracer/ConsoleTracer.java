// Stands in for unalcol's ConsoleTracer: prints the traced objects on one line.
package unalcol.tracer;

import java.io.IOException;
import java.io.StringWriter;

import unalcol.io.Write;

public class ConsoleTracer extends Tracer {
    public void add(Object... data) {
        StringWriter out = new StringWriter();
        try {
            for (Object obj : data) {
                Write.print(obj, out);
                out.write(' ');
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        System.out.println(out.toString().trim());
    }
}
