// Stands in for unalcol's WriteHaeaStep: writes mu and the operators' mean rates.
package unalcol.evolution.haea;

import java.io.IOException;
import java.io.Writer;

import unalcol.io.Write;

public class WriteHaeaStep extends Write<HaeaStep> {
    public void write(HaeaStep step, Writer out) throws IOException {
        out.write(step.mu + " ");
        Write.print(step.operators().rates(), out);
    }
}
