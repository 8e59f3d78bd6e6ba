package app.modules.search.helper;

import android.view.View;

import com.dortefen.ralsavex.vo.search.SearchHistoryWordVo;
import com.ralsavex.search.util.SearchHistoryHelper;

/**
 * After each layout of the history flexbox, the whole history block is hidden once no word item is
 * left in it. populateHistory shows the block again when new words arrive.
 */
public class FlexboxLayoutChangeListener implements View.OnLayoutChangeListener {

    public final SearchHistoryHelper helper;

    public FlexboxLayoutChangeListener(SearchHistoryHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (helper.flexbox == null || helper.moreView == null) {
            return;
        }
        for (int i = 0; i < helper.flexbox.getChildCount(); i++) {
            if (helper.flexbox.getChildAt(i).getTag() instanceof SearchHistoryWordVo) {
                return;
            }
        }
        if (helper.moreView.getVisibility() != View.GONE) {
            // Posted, since visibility must not change in the middle of a layout pass.
            helper.moreView.post(new Runnable() {
                @Override
                public void run() {
                    helper.moreView.setVisibility(View.GONE);
                }
            });
        }
    }
}
