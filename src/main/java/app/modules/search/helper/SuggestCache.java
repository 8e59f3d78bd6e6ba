package app.modules.search.helper;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

import java.util.List;

/**
 * Process-wide note of the last suggestion click: the suggestions shown then and before, and the
 * one clicked. skipNext marks that the next search was not started from a suggestion (a default
 * word's jump URL).
 */
public class SuggestCache {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final SuggestCache INSTANCE = new SuggestCache();

    public boolean skipNext;
    public List<SearchSuggestVo> currentItems;
    public List<SearchSuggestVo> previousItems;
    public SearchSuggestVo clickedItem;

    public static SuggestCache getInstance() {
        return INSTANCE;
    }

    public void clear() {
        skipNext = false;
        currentItems = null;
        previousItems = null;
        clickedItem = null;
    }
}
