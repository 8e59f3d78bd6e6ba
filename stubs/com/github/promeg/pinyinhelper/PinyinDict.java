// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper, not served by any registry): the
// user-dictionary interface.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    String[] toPinyin(String word);
}
