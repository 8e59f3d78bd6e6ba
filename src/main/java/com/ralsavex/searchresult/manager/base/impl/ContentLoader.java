package com.ralsavex.searchresult.manager.base.impl;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.search.SearchResultVo3;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.searchresult.NativeSearchResultActivityV3;
import com.ralsavex.searchresult.SearchFilterHashSet;
import com.ralsavex.searchresult.manager.base.BaseManager;
import com.ralsavex.searchresult.manager.filter.param.SearchParamsEncoder;
import com.ralsavex.searchresult.manager.base.impl.tab.TabManager;
import com.ralsavex.searchresult.manager.impl.core.LocationManager;
import com.ralsavex.searchresult.request.SearchRequest;

import java.util.Map;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import net.fenravan.DefinerFactory;

/**
 * Loads the search result page's (V3) results: the first page of the page's search (load), then
 * further pages of one tab (loadTab); the answers go to the page's {@link SearchResultCallback}.
 */
public class ContentLoader extends BaseManager {

    private final NativeSearchResultActivityV3 activity;
    private final LocationManager locationManager;
    private final TabManager tabManager;
    private final SearchResultCallback callback;

    public ContentLoader(NativeSearchResultActivityV3 activity, LocationManager locationManager,
                         TabManager tabManager, SearchResultCallback callback) {
        this.activity = activity;
        this.locationManager = locationManager;
        this.tabManager = tabManager;
        this.callback = callback;
    }

    /** Searches the first page; a saved state gives the tab that was shown. */
    public void load(@Nullable Bundle savedState) {
        final String tabId = savedState == null ? tabManager.getCurrentTabId() : savedState.getString("currentTabId");
        final long start = System.currentTimeMillis();
        send(tabId, 1, null, new IReqWithEntityCaller<SearchResultVo3>() {
            @Override
            public void onSuccess(@Nullable SearchResultVo3 respData, RequestTask reqEntity) {
                if (respData == null) {
                    callback.onSearchError(tabId, -1, null);
                    return;
                }
                String shownTab = tabId != null ? tabId : tabManager.findSelectedTabId(respData.getTabInfo());
                callback.onSearchSuccess(tabId, shownTab == null ? "" : shownTab, respData,
                        System.currentTimeMillis() - start, tabId != null);
            }

            @Override
            public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                callback.onSearchError(tabId, errorResp == null ? -1 : errorResp.respCode, errorResp == null ? null : errorResp.respMsg);
            }

            @Override
            public void onError(ReqError errorCause, RequestTask reqEntity) {
                callback.onSearchError(tabId, -1, errorCause == null ? null : errorCause.getErrorMsg());
            }
        });
    }

    /** Searches one page of one tab, with the tab's chosen filters (null: none). */
    public void loadTab(final String tabId, int pageNum, @Nullable Map<String, SearchFilterHashSet> filters) {
        send(tabId, pageNum, SearchParamsEncoder.encode(filters), new IReqWithEntityCaller<SearchResultVo3>() {
            @Override
            public void onSuccess(@Nullable SearchResultVo3 respData, RequestTask reqEntity) {
                if (respData == null) {
                    callback.onTabError(tabId, -1, null);
                    return;
                }
                callback.onTabDataLoaded(tabId, respData);
            }

            @Override
            public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                callback.onTabError(tabId, errorResp == null ? -1 : errorResp.respCode, errorResp == null ? null : errorResp.respMsg);
            }

            @Override
            public void onError(ReqError errorCause, RequestTask reqEntity) {
                callback.onTabError(tabId, -1, errorCause == null ? null : errorCause.getErrorMsg());
            }
        });
    }

    private void send(@Nullable String tabId, int pageNum, @Nullable String filterParams,
                      IReqWithEntityCaller<SearchResultVo3> caller) {
        SearchRequest request = DefinerFactory.createDefiner(SearchRequest.class, HttpRequestBuilder.create())
                .keyword(locationManager.getKeyword())
                .searchfrom(locationManager.getSearchFrom())
                .pagenum(String.valueOf(pageNum))
                .tabId(tabId)
                .filterModuleServerParamsInput(filterParams);
        request.send(activity.getCancellable(), caller);
    }

    public interface SearchResultCallback {
        void onSearchSuccess(@Nullable String iconTabId, @NonNull String keyword, SearchResultVo3 resultVo,
                             long detailRequestTime, boolean tabUpdate);

        void onSearchError(String tabId, int errCode, String errorMessage);

        void onTabDataLoaded(String requestTabId, SearchResultVo3 searchResultVo3);

        void onTabError(String requestTabId, int errorCode, String errMsg);
    }
}
