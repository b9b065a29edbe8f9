// Stands in for unalcol's Vector.
package unalcol.types.collection.vector;

import java.util.ArrayList;

public class Vector<T> extends ArrayList<T> {
}
