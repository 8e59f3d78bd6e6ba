/*
 * Sends paged recommendation requests for one search-result tab. bind takes the tab state from the
 * component provider. request reads the keyword, category and source from activityManager,
 * advances the counters in the fragment's SearchRequestState, and sends on the fragment's
 * RequestNode with a RecommendRequestCallback wrapping this manager. bind must have run and
 * activityManager must be set before request is called.
 */
package com.ralsavex.searchresult.manager.gettable.tabFragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;

import app.net.callback2.RequestNode;
import app.search.result2.FragmentComponentProvider;
import search.result.core.FragmentBinder;
import app.search.feed.request.SearchResultParams;
import app.search.result.listener.SearchResultTabState;
import app.search.model.SearchResponse2;
import app.http.HttpRequestBuilder;
import app.search.result.listener.RecommendRequestCallback;
import app.util.impl.UtilRegistry;
import com.ralsavex.searchresult.request.SearchRecommendRequest;
import com.ralsavex.searchresult.vo.FenroVan;
import shared.module.searchresult.manager.base.activity.SearchActivityManager;
import shared.module.searchresult.manager.base.fragment.SearchRequestState;

public class SearchRecommendRequestManager extends FragmentBinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Page size sent with every request, as the string "20".
     */
    public static final String pageSize = String.valueOf(20);
    public final RequestNode cancellable;
    public SearchResultParams requestHelper;
    public OnSearchRecommendResultCallback callback;
    public SearchResultTabState recommendHelper;
    public String keyword;
    public SearchActivityManager activityManager;

    public SearchRecommendRequestManager(AbsSearchResultTabFragment fragment) {
        super(fragment);
        this.cancellable = fragment.getCancellable();
    }

    @Override
    public void bind(FragmentComponentProvider componentProvider) {
        if (PatchProxy.proxy(new Object[]{componentProvider}, this, changeQuickRedirect, false, 85768, new Class[]{FragmentComponentProvider.class}, Void.TYPE).isSupported) {
            return;
        }
        this.recommendHelper = componentProvider.get(SearchResultTabState.class);
    }

    public void request() {
        // Marks recommendations as loading and raises the page index before sending, so the new
        // value goes out: index 2 becomes 3 and is sent as pagenum "3".
        SearchRequestState state = fragment.getSearchResultFragmentManager(SearchRequestState.class);
        state.isRecommendLoading = true;
        state.recommendPageIndex++;
        String searchKeyword = activityManager.getKeyword();
        FenroVan cate = activityManager.getPgCate();
        // The category travels as its JSON string in both cateid and pgCate; with no category,
        // both are null.
        String pgCate = cate == null ? null : cate.toJsonString();
        // type is "1" when the search keyword is empty and "0" otherwise. searchfrom and pushcode
        // both take the search source. transparentParam takes this manager's own keyword field,
        // not the activity keyword.
        HttpRequestBuilder.getInstance().create(SearchRecommendRequest.class)
                .keyword(searchKeyword).tabId(recommendHelper.tabId)
                .type(UtilRegistry.string().isEmpty(searchKeyword) ? "1" : "0")
                .pagenum(String.valueOf(state.recommendPageIndex)).pagesize(pageSize)
                .areaId(recommendHelper.getAreaId()).requestmark(String.valueOf(state.requestId))
                .searchfrom(activityManager.getSearchFrom()).sortpolicy("0").pushcode(activityManager.getSearchFrom())
                .cateid(pgCate).pgCate(pgCate).usePgParam("1").transparentParam(keyword)
                .send(cancellable, new RecommendRequestCallback(this));
    }

    public interface OnSearchRecommendResultCallback {
        void onSearchRecommendRequestSucceed(SearchResponse2 vo);

        void onSearchRecommendRequestFailed(int code, String msg);
    }
}
