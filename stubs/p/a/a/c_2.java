// Stand-in for the Aho-Corasick trie that TinyPinyin bundles (org.ahocorasick, under the shrunk
// names the debug kit's search uses): the trie, holding its root state.
package p.a.a;

public class c_2 {
    public final d_2 a;
    /** The root state. */
    public final b_2 b = new b_2(0);

    /** The second argument is the shrunk constructor's marker; callers pass null. */
    public c_2(d_2 config, Object marker) {
        this.a = config;
    }
}
