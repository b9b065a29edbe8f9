/*
 * Checks that a bit genome decodes through the Ariadne V1 grammar and statement set into program
 * text. decode copies a '0'/'1' string into a BitArray bit by bit and hands the genome to the
 * decoder.
 */
package emst.language.grammar.statement.decode.binary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import emst.language.interpreter.language.LanguageTools;
import emst.language.interpreter.language.ariadne.v1.tools.AriadneV1Tools;

import org.junit.jupiter.api.Test;

import unalcol.types.collection.bitarray.BitArray;

class BitArrayStatementGEDecoderTest {

    static String decode(String bits) {
        // The array starts with every bit false, so any character other than '1', not just '0',
        // reads as a 0 bit.
        BitArray genome = new BitArray(bits.length(), false);
        for (int i = 0; i < bits.length(); i++) genome.set(i, bits.charAt(i) == '1');
        LanguageTools tools = new AriadneV1Tools();
        return new BitArrayStatementGEDecoder(tools.getGrammar(), tools.getStatements()).apply(genome);
    }

    @Test
    void decodesAriadneV1Programs() {
        // program, statement 3 (mod 3 = 0) and the action left without bits take their first choices
        assertEquals("if front { advance } else { if mleft { right } left } advance",
                decode("1 10 000 0 00 00 1 01 100 0 00 10 0 00 01 0 11 1".replace(" ", "")));
        // Even an empty genome is expected to yield a whole program, the single action advance.
        assertEquals("advance", decode(""));
    }
}
