// Stands in for unalcol's Percept.
package unalcol.agents;

import java.util.HashMap;

public class Percept {
    private final HashMap<String, Object> attributes = new HashMap<>();

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }
}
