package app.modules.search.helper;

import android.view.View;

import com.ralsavex.search.util.SearchHistoryHelper;

/**
 * The edit entry in the history block switches edit mode: from normal mode it enters it like the
 * arrow does, and in edit mode it leaves it through the helper.
 */
public class EditEntryClickListener implements View.OnClickListener {

    public final SearchHistoryHelper helper;

    public EditEntryClickListener(SearchHistoryHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        if (helper.normalMode) {
            helper.arrowView.setVisibility(View.GONE);
            helper.editBar.setVisibility(View.VISIBLE);
            helper.normalMode = false;
            if (helper.callBack != null) {
                helper.callBack.enterEditMode(true);
            }
        } else {
            helper.leaveEditMode();
        }
    }
}
