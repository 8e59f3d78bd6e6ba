package app.search.click;

import android.view.View;

import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.v3.seachtype.CommonSearchKeywords;
import com.ralsavex.search.v3.seachtype.CommonSearchKeywordsViewBuilder;

import app.search.action.CommonKeywordsTrBtnClickAction;

/**
 * Click on the top-right button of a keyword section (the history section's clear button):
 * dispatches CommonKeywordsTrBtnClickAction for the section through the builder's action handler.
 */
public final class SearchKeywordsClickListener implements View.OnClickListener {
    public final CommonSearchKeywordsViewBuilder builder;
    public final CommonSearchKeywords model;

    public SearchKeywordsClickListener(CommonSearchKeywordsViewBuilder builder, CommonSearchKeywords model) {
        this.builder = builder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        builder.getActionHandler().dispatch(new CommonKeywordsTrBtnClickAction(model));
    }
}
