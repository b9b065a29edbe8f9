/*
 * Maps a genome to the program it encodes.
 */
package emst.language;

public interface Translator<G, P> {
    P apply(G genome);
}
