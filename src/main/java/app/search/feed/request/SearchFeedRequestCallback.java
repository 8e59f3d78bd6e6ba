/*
 * Receives the result of a first-page search request and reports success or failure to the
 * presenter's callback, always passing the keyword captured at construction. Success needs a
 * non-null response and a non-null selected tab id from SearchResultPresenter.getSelectedTabId; if
 * either is missing, the same failure path as an error response runs, with code -1 and a
 * string-resource message. On success the tab state takes this request's filter map and clears its
 * selected filters before the callback runs, and local push is triggered afterwards. onFail uses
 * the server's response message and falls back to the string resource when it is empty.
 */
package app.search.feed.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchSpamResultVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.search.model.SearchResponse2;
import app.util.AppHelper;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.search.result.listener.SearchResultTabState;
import app.init.annotation.MainThread2;

/**
 * 搜索请求回调
 *
 */
public class SearchFeedRequestCallback implements IReqWithEntityCaller<SearchResponse2> {
    /**
     * Robust hook: when a loaded patch reports isSupported for a method, the patch supplies the
     * behaviour and the body below that check is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchResultPresenter presenter;
    public final String keyword;
    public final SearchResultTabState fragmentManager;
    public final SearchFilterRequestMap requestMap;
    /**
     * Passed unchanged to onSearchResultFirstSucceed so the callback can tell which request
     * produced the result.
     */
    public final long requestId;

    public SearchFeedRequestCallback(SearchResultPresenter presenter, String keyword, SearchResultTabState fragmentManager, SearchFilterRequestMap requestMap, long requestId) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.fragmentManager = fragmentManager;
        this.requestMap = requestMap;
        this.requestId = requestId;
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onSuccess(SearchResponse2 data, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 85678, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchResponse2 response = data;
        // A second check with a different method id lets a patch replace only the response
        // handling, after the outer entry check has already run.
        if (!PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 85675, new Class[]{SearchResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            if (response == null) {
                presenter.callback.onSearchResultFirstFailed(keyword, -1, new SearchSpamResultVo(AppHelper.getString4(R.string.anx)));
            } else {
                // The page number is forced to 1 because this callback only handles the first
                // page.
                response.setPageNumber(1);
                // The returned id is compared with the requested keyword below; a null id is
                // treated as a failed search.
                String resultKeyword = SearchResultPresenter.getSelectedTabId(presenter, response);
                if (resultKeyword == null) {
                    presenter.callback.onSearchResultFirstFailed(keyword, -1, new SearchSpamResultVo(AppHelper.getString4(R.string.anx)));
                } else {
                    // 服务端返回的关键词与请求时不同
                    boolean keywordChanged = !keyword.equals(resultKeyword);
                    // filterRequest is assigned and the selected filters are cleared before the
                    // success callback, so listeners see tab state that matches this request.
                    SearchResultTabState tabState = this.fragmentManager;
                    tabState.filterRequest = requestMap;
                    tabState.clearSelectedFilters();
                    presenter.callback.onSearchResultFirstSucceed(keyword, resultKeyword, response, requestId, keywordChanged, false);
                    // Reached only after a successful callback; no failure branch triggers local
                    // push.
                    SearchResultPresenter.triggerLocalPush(presenter, response);
                }
            }
        }
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onError(ReqError error, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 85677, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.callback.onSearchResultFirstFailed(keyword, -1, new SearchSpamResultVo(AppHelper.getString4(R.string.anx)));
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onFail(HttpResponse2 resp, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{resp, task}, this, changeQuickRedirect, false, 85676, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty server message is replaced by the string resource, so the failure callback gets
        // the server text only when it has content.
        String errMsg = resp.respMsg;
        if (UtilExport.STRING.isEmpty(errMsg)) {
            errMsg = AppHelper.getString4(R.string.anx);
        }
        presenter.callback.onSearchResultFirstFailed(keyword, -1, new SearchSpamResultVo(errMsg));
    }
}
