// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper, not served by any registry), under the
// shrunk names the debug kit's search uses: Pinyin's state (the dictionaries' trie, the selector,
// the dictionaries) and its conversion of one character. The library's character table is not
// here: a character that no dictionary word covers converts to itself.
package i.r.a.a;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.List;

public final class c_2 {
    /** The dictionaries' words as a trie; null when they hold none. */
    public static volatile p.a.a.c_2 a;
    /** The selector among overlapping dictionary matches. */
    public static volatile b_2 b;
    /** The user dictionaries. */
    public static volatile List<PinyinDict> c;

    private c_2() {
    }

    /** The pinyin of one character outside the dictionaries' words: the character itself. */
    public static String c(char ch) {
        return String.valueOf(ch);
    }
}
