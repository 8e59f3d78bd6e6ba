package app.modules.search.helper;

import android.view.View;

import com.ralsavex.search.util.SearchHistoryHelper;

/**
 * The arrow beside the history title enters edit mode: the arrow hides, the edit bar shows and the
 * callback, when set, is told. leaveEditMode on the helper undoes each step.
 */
public class ArrowClickListener implements View.OnClickListener {

    public final SearchHistoryHelper helper;

    public ArrowClickListener(SearchHistoryHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        helper.arrowView.setVisibility(View.GONE);
        helper.editBar.setVisibility(View.VISIBLE);
        helper.normalMode = false;
        if (helper.callBack != null) {
            helper.callBack.enterEditMode(true);
        }
    }
}
