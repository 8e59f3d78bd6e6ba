package com.ralsavex.searchresult.manager.gettable.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.search.SearchSpamResultVo;

import app.search.model.SearchResponse2;

/**
 * 模块: 搜索结果页
 * 介绍: 搜索结果返回回调
 *
 */
public interface OnSearchResultCallback {
    /**
     * 方法名: onSearchResultFirstSucceed
     * 介绍: 搜索结果首页请求成功
     *
     * @param keyword   搜索词
     * @param tabId     tab id
     * @param response  结果
     * @param startTime 请求发起时间
     */
    void onSearchResultFirstSucceed(@Nullable String keyword, @NonNull String tabId, @NonNull SearchResponse2 response,
                                    long startTime, boolean fromCnt, boolean hasMore);

    /**
     * 方法名: onSearchResultSucceed
     * 介绍: 搜索结果请求成功
     *
     * @param keyword  搜索词
     * @param response 后端返回结果
     */
    void onSearchResultSucceed(String keyword, SearchResponse2 response);

    /**
     * 方法名: onSearchResultFailed
     * 介绍: 搜索结果请求返回失败
     *
     * @param requestCode 失败 code
     * @param message     错误消息
     */
    void onSearchResultFailed(String keyword, int requestCode, String message);

    /**
     * 方法名: onSearchResultFirstFailed
     * 介绍: 搜索结果-首页请求返回失败
     *
     * @param requestCode 失败 code
     * @param message     失败信息
     */
    void onSearchResultFirstFailed(String keyword, int requestCode, SearchSpamResultVo message);
}
