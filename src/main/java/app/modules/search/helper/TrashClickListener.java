package app.modules.search.helper;

import android.view.View;

import com.ralsavex.search.util.SearchHistoryHelper;

/**
 * The trash button of the edit bar hands the click to the history callback, which decides how all
 * words are removed. Without a callback the click does nothing.
 */
public class TrashClickListener implements View.OnClickListener {

    public final SearchHistoryHelper helper;

    public TrashClickListener(SearchHistoryHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        if (helper.callBack != null) {
            helper.callBack.trashOnClick(view);
        }
    }
}
