package app.core.search.result.manager.fragment;

import android.view.View;

import com.ralsavex.module.coreutils.impl.UtilExport;

import app.router.RouteHelper;
import app.search.result.listener.SearchResultTabHelper;

/**
 * Click on the feedback entry at the bottom of the category filter dialog: opens the feedback link the
 * last search response gave. Nothing happens when the link is empty.
 */
public class CateFilterFeedbackClickListener implements View.OnClickListener {

    private final SearchResultTabHelper helper;

    public CateFilterFeedbackClickListener(SearchResultTabHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        String link = helper.getCateFilterFeedback();
        if (UtilExport.STRING.isEmpty(link)) {
            return;
        }
        RouteHelper.parseRouteBusFromString(link).navigate(helper.fragment);
    }
}
