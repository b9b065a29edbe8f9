// Stands in for unalcol's CodeDecodeMap: genomes G to phenotypes P and back.
package unalcol.search.multilevel;

public abstract class CodeDecodeMap<G, P> {
    public abstract G code(P thing);

    public abstract P decode(G genome);
}
