// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper, not served by any registry), under the
// shrunk names the debug kit's search uses: a user dictionary given as a map from word to pinyin.
package i.r.a.a;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.Map;
import java.util.Set;

public abstract class h_2 implements PinyinDict {
    /** The dictionary: each word and the pinyin of its characters. */
    public abstract Map<String, String[]> a();

    @Override
    public Set<String> words() {
        Map<String, String[]> mapping = a();
        return mapping != null ? mapping.keySet() : null;
    }

    @Override
    public String[] toPinyin(String word) {
        Map<String, String[]> mapping = a();
        return mapping != null ? mapping.get(word) : null;
    }
}
