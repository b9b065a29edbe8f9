/*
 * Counts grammar alternatives; the AriadneV1Tools grammar gives 2 + 3 = 5.
 */
package emst.language.grammar;

public class MathUtils {

    /** The number of alternatives in all the rules. */
    public static int size(Grammar grammar) {
        return grammar.rules.values().stream().mapToInt(alternatives -> alternatives.length).sum();
    }
}
