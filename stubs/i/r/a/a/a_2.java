// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper, not served by any registry), under the
// shrunk names the debug kit's search uses: the engine's ordering of matches.
package i.r.a.a;

import java.util.Comparator;

public final class a_2 {
    /** Orders matches by their first character. */
    public static final Comparator<p.a.a.a_2> a = new Comparator<p.a.a.a_2>() {
        @Override
        public int compare(p.a.a.a_2 x, p.a.a.a_2 y) {
            return Integer.compare(x.d, y.d);
        }
    };
}
