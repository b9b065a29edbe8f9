/*
 * Maps between genomes and program text. Decoding passes the genome through the translator. Coding
 * ignores the given string and returns a new genome from the generator.
 */
package emst.evolution.language.growing;

import emst.evolution.language.growing.generator.Generator;
import emst.language.Translator;

import unalcol.search.multilevel.CodeDecodeMap;

public class ProgramGrow<G> extends CodeDecodeMap<G, String> {

    private Translator<G, String> translator;
    private Generator<G> generator;

    public ProgramGrow(Translator<G, String> translator, Generator<G> generator) {
        this.translator = translator;
        this.generator = generator;
    }

    @Override
    public G code(String thing) {
        return generator.generate();
    }

    @Override
    public String decode(G genome) {
        return translator.apply(genome);
    }

}
