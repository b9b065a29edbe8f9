// Stands in for unalcol's WriteDescriptors: writes an object's descriptors as a double[].
package unalcol.descriptors;

import java.io.IOException;
import java.io.Writer;

import unalcol.io.Write;

public class WriteDescriptors extends Write<Object> {
    public void write(Object obj, Writer out) throws IOException {
        Write.print(Descriptors.obtain(obj), out);
    }
}
