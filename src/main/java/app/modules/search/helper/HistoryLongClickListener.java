package app.modules.search.helper;

import android.view.View;

import com.dortefen.ralsavex.vo.search.SearchHistoryWordVo;
import com.ralsavex.search.util.SearchHistoryHelper;

/**
 * A long press on a word shows that word's delete badge and hides all others. The expand and trash
 * chips ignore long presses.
 */
public class HistoryLongClickListener implements View.OnLongClickListener {

    public final SearchHistoryHelper helper;

    public HistoryLongClickListener(SearchHistoryHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onLongClick(View view) {
        if (!(view.getTag() instanceof SearchHistoryWordVo) || helper.flexbox == null) {
            return false;
        }
        helper.hideDeleteIcons(view, true);
        return true;
    }
}
