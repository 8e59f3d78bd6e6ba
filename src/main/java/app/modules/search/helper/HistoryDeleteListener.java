package app.modules.search.helper;

import android.view.View;
import android.view.ViewParent;

import com.dortefen.ralsavex.vo.search.SearchHistoryWordVo;
import com.ralsavex.search.util.SearchHistoryHelper;

/**
 * The delete badge of a history item removes that word: its item leaves the flexbox, the word
 * leaves the helper's list, and the callback is told.
 */
public class HistoryDeleteListener implements View.OnClickListener {

    public final SearchHistoryHelper helper;

    public HistoryDeleteListener(SearchHistoryHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof SearchHistoryWordVo)) {
            return;
        }
        // The badge sits inside the item's root FrameLayout, so its parent is the item.
        ViewParent parent = view.getParent();
        View item = parent instanceof View ? (View) parent : view;
        removeWord(helper, item, (SearchHistoryWordVo) tag);
    }

    /**
     * Removes one word item (the root view that carries the word) from the history block.
     */
    static void removeWord(SearchHistoryHelper helper, View item, SearchHistoryWordVo word) {
        if (helper.flexbox != null) {
            helper.flexbox.removeView(item);
        }
        if (helper.words != null) {
            helper.words.remove(word);
        }
        if (helper.callBack != null) {
            helper.callBack.removeItem(word);
        }
    }
}
