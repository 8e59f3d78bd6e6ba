// Stand-in for the Aho-Corasick trie that TinyPinyin bundles (org.ahocorasick, under the shrunk
// names the debug kit's search uses): a match of a dictionary word. The caller reads the fields
// directly, which the served library keeps private.
package p.a.a;

public class a_2 {
    /** Index of the match's first character. */
    public final int d;
    /** Index of the match's last character. */
    public final int e;
    /** The dictionary word matched. */
    public final String f;

    public a_2(int start, int end, String keyword) {
        this.d = start;
        this.e = end;
        this.f = keyword;
    }

    /** The number of characters matched. */
    public int size() {
        return e - d + 1;
    }
}
