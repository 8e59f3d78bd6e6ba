package app.modules.search.helper;

import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.vo.search.SearchHistoryWordVo;
import com.ralsavex.search.util.SearchHistoryHelper;

/**
 * One listener for every history item, told apart by the root's tag: the expand chip opens all
 * rows, the trash chip goes to the callback, and a word starts a search in normal mode or is
 * removed in edit mode.
 */
public class HistoryItemClickListener implements View.OnClickListener {

    public final SearchHistoryHelper helper;

    public HistoryItemClickListener(SearchHistoryHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof SearchHistoryHelper.ExpandTag) {
            // Expanding drops the fixed height, hides the expand chip and shows the trash chip
            // that initFlexbox appended last.
            helper.expanded = true;
            if (helper.flexbox != null) {
                ViewGroup.LayoutParams lp = helper.flexbox.getLayoutParams();
                if (lp != null) {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    helper.flexbox.setLayoutParams(lp);
                }
            }
            if (helper.expandButton != null) {
                helper.expandButton.setVisibility(View.GONE);
            }
            if (helper.trashButton != null) {
                helper.trashButton.setVisibility(View.VISIBLE);
            }
            if (helper.callBack != null) {
                helper.callBack.expansion(true);
            }
        } else if (tag instanceof SearchHistoryHelper.TrashTag) {
            if (helper.callBack != null) {
                helper.callBack.trashOnClick(view);
            }
        } else if (tag instanceof SearchHistoryWordVo) {
            SearchHistoryWordVo word = (SearchHistoryWordVo) tag;
            if (helper.normalMode) {
                if (helper.callBack != null) {
                    helper.callBack.enterSearchResult(word);
                }
            } else {
                HistoryDeleteListener.removeWord(helper, view, word);
            }
        }
    }
}
