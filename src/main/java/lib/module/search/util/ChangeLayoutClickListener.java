package lib.module.search.util;

import android.view.View;

import com.ralsavex.search.util.SearchRecommendViewHelper;

/** The "change" row under the recommended words: tells the helper's change listener. */
public class ChangeLayoutClickListener implements View.OnClickListener {

    private final SearchRecommendViewHelper helper;

    public ChangeLayoutClickListener(SearchRecommendViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        if (helper.changeClickListener != null) {
            helper.changeClickListener.itemClick();
        }
    }
}
