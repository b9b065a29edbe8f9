/*
 * Groups terminal words by kind; adding a kind again replaces its list, and get returns null for
 * an unknown kind.
 */
package emst.language.grammar.statement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatementSet {

    private final Map<String, List<String>> groups = new LinkedHashMap<>();

    public void add(String kind, String... words) {
        groups.put(kind, List.of(words));
    }

    public List<String> get(String kind) {
        return groups.get(kind);
    }

    @Override
    public String toString() {
        return groups.toString();
    }
}
