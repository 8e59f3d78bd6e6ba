// Stand-in for the Aho-Corasick trie that TinyPinyin bundles (org.ahocorasick, under the shrunk
// names the debug kit's search uses): the trie's options, of which the caller sets none.
package p.a.a;

public class d_2 {
}
