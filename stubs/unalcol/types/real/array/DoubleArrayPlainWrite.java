// Stands in for unalcol's DoubleArrayPlainWrite: the values separated by spaces, optionally after the size.
package unalcol.types.real.array;

import java.io.IOException;
import java.io.Writer;

import unalcol.io.Write;

public class DoubleArrayPlainWrite extends Write<double[]> {
    private final boolean withSize;

    public DoubleArrayPlainWrite(boolean withSize) {
        this.withSize = withSize;
    }

    public void write(double[] values, Writer out) throws IOException {
        StringBuilder sb = new StringBuilder(withSize ? values.length + " " : "");
        for (double v : values) {
            sb.append(v).append(' ');
        }
        out.write(sb.toString().trim());
    }
}
