/*
 * Supplies a language's grammar and its statement words, as the genome decoder takes them.
 */
package emst.language.interpreter.language;

import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;

public interface LanguageTools {
    Grammar getGrammar();

    StatementSet getStatements();
}
