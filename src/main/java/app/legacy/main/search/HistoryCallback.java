package app.legacy.main.search;

import android.view.View;

import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.vo.search.SearchHistoryWordVo;
import com.ralsavex.search.util.SearchHistoryHelper;

/**
 * Ties the history block to the page: a word starts a search, edit mode and expansion put the
 * keyboard away, and the trash removes the whole block. Word removal is done in the block itself;
 * when the last word goes, the block goes too.
 */
public class HistoryCallback implements SearchHistoryHelper.HistoryOptCallBack {

    public final SearchActivity activity;

    public HistoryCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void enterSearchResult(SearchHistoryWordVo sVo) {
        SearchActivity.handleHistoryClick(activity, sVo, null);
    }

    @Override
    public void enterEditMode(boolean isEnterEditMode) {
        if (isEnterEditMode) {
            KeyboardUtils.hideKeyboard(activity.searchEdit);
        }
    }

    @Override
    public void expansion(boolean expansion) {
        if (expansion) {
            KeyboardUtils.hideKeyboard(activity.searchEdit);
        }
    }

    @Override
    public void removeAllItem() {
        SearchHistoryHelper helper = activity.historyHelper;
        if (helper == null) {
            return;
        }
        if (helper.words != null) {
            helper.words.clear();
        }
        if (helper.flexbox != null) {
            helper.flexbox.removeAllViews();
        }
        if (!helper.normalMode) {
            helper.leaveEditMode();
        }
        if (helper.moreView != null) {
            helper.moreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeItem(SearchHistoryWordVo tagData) {
        SearchHistoryHelper helper = activity.historyHelper;
        if (helper != null && (helper.words == null || helper.words.isEmpty())) {
            removeAllItem();
        }
    }

    @Override
    public void trashOnClick(View view) {
        removeAllItem();
    }
}
