/*
 * Holds the state of one filter refresh: a request id, a refresh time, a provider interface that
 * supplies the tab, keyword, area, selected filters and other request inputs, and a callback
 * interface that receives either the raw filter JSON with an optional parsed config, or a failure.
 */
package com.ralsavex.searchfilter;


import com.meituan.robust.ChangeQuickRedirect;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.ralsavex.searchfilter.request.FilterConfigVo;
import com.ralsavex.searchresult.vo.ZenneNexWall;

import com.ralsavex.netcontroller.interfaces.Cancellable;

import java.util.List;
import java.util.Map;

/**
 * 刷新当前搜索筛选条件
 */
public class SearchFilterRefreshManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 请求id */
    public String requestId;
    /** 刷新时间戳 */
    public Long refreshTime;
    /** 请求数据提供者 */
    public ISearchFilterRefreshRequestDataProvider dataProvider;
    /** 筛选条件请求回调 */
    public final OnFilterDrawerRequestCallback callback;

    /**
     * The callback is fixed at construction, while the provider, request id and refresh time are
     * public fields that may be set later.
     */
    public SearchFilterRefreshManager(OnFilterDrawerRequestCallback callback) {
        this.callback = callback;
    }

    /** 获取请求id */
    public final String getRequestId() {
        // The id is created lazily from the current time in milliseconds on the first call, so
        // later calls return the same value until requestId is reassigned.
        if (requestId == null) {
            requestId = String.valueOf(System.currentTimeMillis());
        }
        return requestId;
    }

    /**
     * 数据提供者接口
     */
    public interface ISearchFilterRefreshRequestDataProvider {
        String getTabId();

        Map<String, SearchFilterHashSet> getSearchFilter();

        String getKeywordKey();

        String getKeyword();

        @Nullable
        String getAreaId();

        Cancellable getCancellable();

        @Nullable
        String getFeedWord();

        @Nullable
        String getFilterExtParam();

        @Nullable
        String getSearchStandardPropertiesAB();

        @Nullable
        ZenneNexWall getCateWallCate();

        @Nullable
        List<ZenneNexWall> getCateWallStandardPropertiesList();
    }

    /**
     * 搜索筛选刷新回调
     */
    public interface OnFilterDrawerRequestCallback {
        void onSearchFilterRefreshSucceed(@NonNull JsonElement filterOrigin, @Nullable FilterConfigVo config);

        void onSearchFilterRefreshFailure();
    }
}
