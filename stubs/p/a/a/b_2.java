// Stand-in for the Aho-Corasick trie that TinyPinyin bundles (org.ahocorasick, under the shrunk
// names the debug kit's search uses): one state of the trie, whose transitions, failure link and
// words the caller builds and walks itself.
package p.a.a;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class b_2 {
    /** Depth of the state: 0 for the root. */
    public final int a;
    /** Transitions by character. */
    public final Map<Character, b_2> c = new HashMap<>();
    /** Failure link. */
    public b_2 d;
    /** The words that end at this state; null while there are none. */
    public Set<String> e;

    public b_2(int depth) {
        this.a = depth;
    }

    /** The state reached on ch; the root stays on itself for a character it has no transition for. */
    public b_2 a(char ch) {
        b_2 next = c.get(ch);
        if (next == null && a == 0) {
            return this;
        }
        return next;
    }
}
