package shared.module.searchresult.manager.base.activity;

// The search page's keyword, category, city and history as the V5 tab pages read them (from the page's SearchResultParams); registered in ActivityComponentProviderImpl.

import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.searchresult.vo.SearchPgNameCate;

import app.search.feed.request.SearchResultParams;
import app.search.result2.ActivityComponentProvider;
import search.result.core.ActivityBinder;

import java.util.ArrayList;

public class SearchActivityManager extends ActivityBinder {

    public SearchResultParams params;
    public SearchPgNameCate pgNameCate;
    public String brandListUrl;
    public ArrayList historyList;

    public SearchActivityManager(NativeAbsSearchResultActivity activity) {
        super(activity);
    }

    @Override
    public void attach(ActivityComponentProvider componentProvider) {
        params = componentProvider.get2(SearchResultParams.class);
    }

    public String getKeyword() {
        return params == null ? null : params.getKeyword();
    }

    public String getSearchFrom() {
        return params == null ? null : params.getSearchFrom();
    }

    public FenroVan getPgCate() {
        if (pgNameCate != null && pgNameCate.cate != null) {
            return pgNameCate.cate;
        }
        return params == null ? null : params.pgCate;
    }

    public String getCityId() {
        return params == null ? null : params.getAreaId(params.getTabId());
    }
}
