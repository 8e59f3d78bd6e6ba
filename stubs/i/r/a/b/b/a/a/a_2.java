// Stand-in for TinyPinyin's Chinese city lexicon (not served by any registry), under the shrunk
// name the debug kit's search uses. The lexicon's words ship as an asset of the library, which
// this build does not have, so the dictionary holds no words.
package i.r.a.b.b.a.a;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public class a_2 extends i.r.a.a.h_2 {
    /** The shared instance, made once by its first user. */
    public static volatile a_2 c;

    public a_2(Context context) {
    }

    @Override
    public Map<String, String[]> a() {
        return Collections.emptyMap();
    }
}
