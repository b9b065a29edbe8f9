// Stands in for unalcol's ShortTermMemoryReader: a reader that can unread one char.
package unalcol.io;

import java.io.PushbackReader;
import java.io.Reader;

public class ShortTermMemoryReader extends PushbackReader {
    public ShortTermMemoryReader(Reader in) {
        super(in);
    }
}
