/*
 * Gives the Ariadne V1 grammar, with the action and condition words kept in a StatementSet instead
 * of in rules.
 */
package emst.language.interpreter.language.ariadne.v1.tools;

import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;
import emst.language.interpreter.language.LanguageTools;

/** First alternatives do not recurse, so used-up genomes end. */
public class AriadneV1Tools implements LanguageTools {

    @Override
    public Grammar getGrammar() {
        // The decoder reads 1 bit for <program> and 2 for <statement>, whose fourth code, 3, wraps
        // to the first alternative.
        return new Grammar("<program> ::= <statement> | <statement> <program>\n<statement> ::= <action>"
                + " | if <condition> { <program> } | if <condition> { <program> } else { <program> }");
    }

    @Override
    public StatementSet getStatements() {
        StatementSet set = new StatementSet();
        set.add("action", "advance", "left", "right");
        set.add("condition", "front", "left", "right", "mfront", "mleft", "mright");
        return set;
    }
}
