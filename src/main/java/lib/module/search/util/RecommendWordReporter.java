package lib.module.search.util;

import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.vo.search.SearchWordVo;

import java.util.List;

/**
 * Reports a click on a recommended search word: the word, its place among the words on screen,
 * the words on screen, and how many words the group held.
 */
public final class RecommendWordReporter {

    private static final RecommendWordReporter INSTANCE = new RecommendWordReporter();

    private RecommendWordReporter() {
    }

    public static RecommendWordReporter getInstance() {
        return INSTANCE;
    }

    public void reportClick(List<?> allWords, List<SearchWordVo.SearchWordItem> shownWords,
                            SearchWordVo.SearchWordItem clicked) {
        if (clicked == null) {
            return;
        }
        StringBuilder shown = new StringBuilder();
        if (shownWords != null) {
            for (SearchWordVo.SearchWordItem word : shownWords) {
                if (shown.length() > 0) {
                    shown.append(',');
                }
                shown.append(word.searchWord);
            }
        }
        int position = shownWords == null ? -1 : shownWords.indexOf(clicked);
        ActionLogUtils.trace("pageSearch", "recommendWordClick",
                "word", clicked.searchWord,
                "sf", clicked.sf,
                "position", String.valueOf(position),
                "shownWords", shown.toString(),
                "total", String.valueOf(allWords == null ? 0 : allWords.size()));
    }
}
