package app.search.click;

import android.view.View;

import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.v3.seachtype.CommonSearchKeywords;
import com.ralsavex.search.v3.seachtype.CommonSearchKeywordsViewBuilder;

import app.search.action.CommonKeywordClickAction;

/**
 * Click on one keyword of a keyword section: dispatches CommonKeywordClickAction for that keyword
 * through the builder's action handler.
 */
public final class KeywordClickListener implements View.OnClickListener {
    public final CommonSearchKeywordsViewBuilder builder;
    public final CommonSearchKeywords.Keyword keyword;

    public KeywordClickListener(CommonSearchKeywordsViewBuilder builder, CommonSearchKeywords.Keyword keyword) {
        this.builder = builder;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View view) {
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        builder.getActionHandler().dispatch(new CommonKeywordClickAction(keyword));
    }
}
