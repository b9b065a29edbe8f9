/*
 * Parses BNF text into a map from each rule name to its alternatives, and keeps the text for
 * toString.
 */
package emst.language.grammar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/** Rules {@code <name> ::= alt | alt}, one a line, symbols split by spaces; the first is the start. */
public class Grammar {

    /**
     * Insertion order is kept so that the first rule read is the start symbol; a repeated name
     * replaces the alternatives but keeps its first position.
     */
    final Map<String, String[][]> rules = new LinkedHashMap<>();
    private final String bnf;

    public Grammar(String bnf) {
        this.bnf = bnf;
        for (String line : bnf.split("\n")) {
            String[] rule = line.split("::=");
            // Example: "<p> ::= a | b c" maps <p> to {{a}, {b, c}}.
            rules.put(rule[0].trim(), Stream.of(rule[1].split("\\|")).map(a -> a.trim().split(" +"))
                    .toArray(String[][]::new));
        }
    }

    public String getStart() {
        return rules.keySet().iterator().next();
    }

    public String[][] get(String nonterminal) {
        return rules.get(nonterminal);
    }

    @Override
    public String toString() {
        return bnf;
    }
}
