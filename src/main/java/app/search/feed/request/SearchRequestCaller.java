/*
 * Receives the outcome of one search request and forwards it to the owning presenter's callback,
 * picking first-page or later-page callbacks by requestType, which is passed on as the page
 * number. Errors, failures and null responses all go through notifyFailure with code -1; failures
 * use the server message when it has one. A first-page success also needs a selected tab id from
 * the presenter and hands this request's filter map to the tab state. Every success ends by
 * triggering a local push.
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

import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestTask;
import app.search.model.SearchResponse2;
import app.search.result.listener.SearchResultTabState;
import app.util.AppHelper;

public class SearchRequestCaller implements IReqWithEntityCaller<SearchResponse2> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Page number of this request; 1 selects the first-page paths in both success and failure
     * handling.
     */
    public final int requestType;
    public final String keyword;
    /**
     * Start timestamp, passed unchanged to the first-page success callback.
     */
    public final long startTime;
    public final SearchResultTabState resultHolder;
    public final SearchFilterRequestMap filterRequestMap;
    public final SearchResultPresenter owner;

    public SearchRequestCaller(SearchResultPresenter owner, int requestType, String keyword, SearchResultTabState resultHolder, SearchFilterRequestMap filterRequestMap, long startTime) {
        this.owner = owner;
        this.requestType = requestType;
        this.keyword = keyword;
        this.resultHolder = resultHolder;
        this.filterRequestMap = filterRequestMap;
        this.startTime = startTime;
    }

    public final void notifyFailure(int page, int errorCode, String keyword, String msg) {
        if (PatchProxy.proxy(new Object[]{page, errorCode, keyword, msg}, this, changeQuickRedirect, false, 85673, new Class[]{int.class, int.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        // Page 1 failures are reported with a spam result object wrapping the message; any other
        // page, including 0 or a negative value, uses the plain failure callback.
        if (page == 1) {
            owner.callback.onSearchResultFirstFailed(keyword, errorCode, new SearchSpamResultVo(msg));
        } else {
            owner.callback.onSearchResultFailed(keyword, errorCode, msg);
        }

    }

    @MainThread2(isMainThread = true)
    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 85672, new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
            return;
        }

        notifyFailure(requestType, -1, keyword, AppHelper.getString4(R.string.anx));
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 85671, new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
            return;
        }

        // The server message wins; an empty one falls back to the generic string resource that
        // onError also uses.
        String msg = response.respMsg;
        if (UtilExport.STRING.isEmpty(msg)) {
            msg = AppHelper.getString4(R.string.anx);
        }
        notifyFailure(requestType, -1, keyword, msg);
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onSuccess(SearchResponse2 respVo, RequestTask task) {
        // Two separate patch hooks guard this entry, and either one can end it early.
        if (PatchProxy.proxy(new Object[]{respVo, task}, this, changeQuickRedirect, false, 85674, new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{respVo, task}, this, changeQuickRedirect, false, 85670, new Class[]{SearchResponse2.class, RequestTask.class}, void.class).isSupported) {
            return;
        }
        if (respVo == null) {
            notifyFailure(requestType, -1, keyword, AppHelper.getString4(R.string.anx));
            return;
        }
        // The response is stamped with the request's page number before either callback sees it.
        respVo.setPageNumber(requestType);

        if(requestType == 1){
            String selectedTabId = SearchResultPresenter.getSelectedTabId(owner, respVo);
            // Without a selected tab id the first page counts as failed, so no success callback
            // and no local push happen.
            if(selectedTabId == null){
                notifyFailure(requestType, -1, keyword, AppHelper.getString4(R.string.anx));
                return;
            }
            // True when the requested keyword differs from the chosen tab id, e.g. keyword "shoes"
            // with tab id "2" gives true.
            boolean isJustSwitch = !keyword.equals(selectedTabId);
            // Only first-page results give the tab state this request's filter map and then reset
            // its selected filters; later pages leave both untouched.
            resultHolder.filterRequest = filterRequestMap;
            resultHolder.clearSelectedFilters();
            owner.callback.onSearchResultFirstSucceed(keyword, selectedTabId, respVo, startTime, isJustSwitch,false);
        }else{
            owner.callback.onSearchResultSucceed(keyword, respVo);
        }

        // Reached only after a success callback, because every failure path returns earlier.
        SearchResultPresenter.triggerLocalPush(owner, respVo);

    }
}
