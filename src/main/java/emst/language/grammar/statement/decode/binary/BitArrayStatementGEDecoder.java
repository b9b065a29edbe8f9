/*
 * Turns a bit-array genome into program text by expanding the grammar's start symbol, with a stack
 * holding the symbols still to expand.
 */
package emst.language.grammar.statement.decode.binary;

import emst.language.Translator;
import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;

import java.util.ArrayDeque;
import java.util.List;

import unalcol.types.collection.bitarray.BitArray;

/**
 * Leftmost derivation: a nonterminal with n choices (its rule, else its statement group) reads the next
 * ceil(log2 n) bits, most significant first, modulo n; once too few bits remain, first choices only.
 */
public class BitArrayStatementGEDecoder implements Translator<BitArray, String> {

    private final Grammar grammar;
    private final StatementSet statements;

    public BitArrayStatementGEDecoder(Grammar grammar, StatementSet statements) {
        this.grammar = grammar;
        this.statements = statements;
    }

    @Override
    public String apply(BitArray genome) {
        StringBuilder out = new StringBuilder();
        ArrayDeque<String> pending = new ArrayDeque<>(List.of(grammar.getStart()));
        int pos = 0;
        while (!pending.isEmpty()) {
            String s = pending.pop();
            // Symbols outside angle brackets are output words, joined by single spaces.
            if (!s.startsWith("<")) {
                out.append(' ').append(s);
                continue;
            }
            String[][] rule = grammar.get(s);
            List<String> words = statements.get(s.substring(1, s.length() - 1));
            // A bracketed name with no rule must have a statement group: "<action>" reads the
            // group "action".
            int n = rule == null ? words.size() : rule.length;
            // Bits per choice: n = 1 gives 0 bits, n = 2 gives 1, n = 3 gives 2, n = 6 gives 3.
            int bits = 32 - Integer.numberOfLeadingZeros(n - 1);
            int c = 0;
            if (pos + bits > genome.size()) {
                // Moving pos to the end makes every later read take zero bits, so c stays 0 and
                // only first choices follow.
                pos = genome.size();
                bits = 0;
            }
            for (int i = 0; i < bits; i++) {
                c = 2 * c + (genome.get(pos++) ? 1 : 0);
            }
            if (rule == null) {
                pending.push(words.get(c % n));
            } else {
                // Pushed right to left so the leftmost symbol is expanded next. Example:
                // <statement> with bits 11 gives c = 3, and 3 % 3 = 0 picks the first alternative.
                for (int i = rule[c % n].length - 1; i >= 0; i--) {
                    pending.push(rule[c % n][i]);
                }
            }
        }
        return out.substring(1);
    }
}
