// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper, not served by any registry), under the
// shrunk names the debug kit's search uses: the forward-longest segmentation selector.
package i.r.a.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class b_2 {
    /**
     * Keeps the matches that do not overlap: a longer match wins over the ones it overlaps, and of
     * two as long the one that starts first.
     */
    public List<p.a.a.a_2> select(List<p.a.a.a_2> emits) {
        if (emits == null) {
            return null;
        }
        List<p.a.a.a_2> sorted = new ArrayList<>(emits);
        Collections.sort(sorted, new Comparator<p.a.a.a_2>() {
            @Override
            public int compare(p.a.a.a_2 x, p.a.a.a_2 y) {
                if (x.size() != y.size()) {
                    return Integer.compare(y.size(), x.size());
                }
                return Integer.compare(x.d, y.d);
            }
        });
        List<p.a.a.a_2> kept = new ArrayList<>();
        for (p.a.a.a_2 emit : sorted) {
            boolean overlaps = false;
            for (p.a.a.a_2 other : kept) {
                if (emit.d <= other.e && other.d <= emit.e) {
                    overlaps = true;
                    break;
                }
            }
            if (!overlaps) {
                kept.add(emit);
            }
        }
        return kept;
    }
}
