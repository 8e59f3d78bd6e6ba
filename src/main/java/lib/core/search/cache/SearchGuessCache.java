package lib.core.search.cache;

import com.dortefen.ralsavex.vo.search.SearchGuessWordVo;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * The "guess you want" words of the last click: every word the block had, the words it showed and
 * the word clicked. One instance for the process; a new click clears and replaces all three.
 */
public class SearchGuessCache {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final SearchGuessCache INSTANCE = new SearchGuessCache();

    /** Every word of the block. */
    public List<SearchGuessWordVo.GuessWordItem> allItemList;
    /** The words shown on screen. */
    public List<SearchGuessWordVo.GuessWordItem> showItemList;
    public SearchGuessWordVo.GuessWordItem clickItem;

    private SearchGuessCache() {
    }

    public static SearchGuessCache getInstance() {
        return INSTANCE;
    }

    public void clear() {
        allItemList = null;
        showItemList = null;
        clickItem = null;
    }
}
