package shared.module.searchresult.manager.base.activity;

// Runs the V5 tab pages' search requests through the page's SearchResultPresenter; registered in ActivityComponentProviderImpl.

import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.vo.FenroVan;

import app.search.feed.request.SearchResultPresenter;
import app.search.result2.ActivityComponentProvider;
import search.result.core.ActivityBinder;
import shared.module.searchresult.manager.base.fragment.SearchRequestState;

public class SearchLoadManager extends ActivityBinder {

    public SearchResultPresenter presenter;
    public SearchActivityManager activityManager;

    public SearchLoadManager(NativeAbsSearchResultActivity activity) {
        super(activity);
    }

    @Override
    public void attach(ActivityComponentProvider componentProvider) {
        presenter = componentProvider.get2(SearchResultPresenter.class);
        activityManager = componentProvider.get2(SearchActivityManager.class);
    }

    public void request(SearchRequestState state) {
        state.startFirstPage();
        presenter.reloadFirstPage(state.tabState);
    }

    public void requestWithCate(SearchRequestState state, String cateName) {
        state.startFirstPage();
        FenroVan cate = cateName == null || activityManager == null ? null : activityManager.getPgCate();
        presenter.reloadPageWithPgCate(state.tabState, cate);
    }

    public void loadMore(SearchRequestState state) {
        if (state.isLoading) {
            return;
        }
        state.isLoading = true;
        state.pageIndex++;
        presenter.loadNextPage(state.tabState);
    }
}
