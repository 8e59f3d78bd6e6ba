/*
 * Builds the home recommendation list request to getRecommendInfoForIndex, typed to
 * FeedSetRecommend, and keeps a disk copy under one static key. The setters chain and do nothing
 * when executor is null. saveToCache writes that key and loadCachedRecommend reads it
 * asynchronously, so a later load returns what a caller last saved. The class does not save
 * responses on its own.
 */
package com.ralsavex.home.request;

import android.text.TextUtils;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.utils.FileIoUtils;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.ralsavex.home.bean.feed.FeedSetRecommend;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.util.interf.Callback2;

import java.io.File;
import java.util.List;

/**
 * 首页推荐列表接口
 */

public class RecommendInfoRequest extends TypedSender<FeedSetRecommend> {

    /**
     * Shared by saveToCache and loadCachedRecommend; changing it leaves data written under the old
     * value unread.
     */
    private static String cacheKey = "getRecommendInfoForIndex";

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getRecommendInfoForIndex";
    }

    public RecommendInfoRequest withLat(String lat) {
        if(executor != null) {
            executor.put("lat", lat);
        }
        return this;
    }

    public RecommendInfoRequest withLng(String lng) {
        if(executor != null) {
            executor.put("lng", lng);
        }
        return this;
    }

    public RecommendInfoRequest withPageSize(String pageSize) {
        if(executor != null) {
            // Page size and page number use the camel-case keys pageSize and pageNum here, unlike
            // the lowercase keys in the other list requests of this package.
            executor.put("pageSize", pageSize);
        }
        return this;
    }

    public RecommendInfoRequest withPageNum(String pageNum) {
        if(executor != null) {
            executor.put("pageNum", pageNum);
        }
        return this;
    }

    public RecommendInfoRequest withRequestMark(String requestMark) {
        if(executor != null) {
            executor.put("requestmark", requestMark);
        }
        return this;
    }

    public RecommendInfoRequest withAbTests() {
        if(executor != null) {
            // indexab is always "0", and homeabtest is "1" only when the local cache flag is on.
            // The other two values are read from AbTestConfig at call time.
            executor.put("indexab", "0");
            executor.put("homeabtest", AbTestConfig.isLocalCacheEnabled() ? "1" : "0");
            executor.put("feedlistabtest", AbTestConfig.getHomePageFeedListAbTest());
            executor.put("v7abtest", AbTestConfig.getHomeV7Abtest());
        }
        return this;
    }

    public RecommendInfoRequest withLastClickInfoId(String lastClickInfoId) {
        if(executor != null) {
            executor.put("lastclickinfoid", lastClickInfoId);
        }
        return this;
    }

    public RecommendInfoRequest withLastClickFeedPara(String feedPara) {
        if(executor != null) {
            executor.put("lastclickfeedpara", feedPara);
        }
        return this;
    }

    public RecommendInfoRequest withScanInfoIds(List<String> ids) {
        // A null or empty list adds nothing; otherwise the ids are sent as one "|"-joined string,
        // so ids p and q become p|q.
        if(executor != null && ids != null && ids.size() > 0 ){
            executor.put("scaninfoids", StringUtil.join(ids, "|"));
        }
        return this;
    }

    public static void loadCachedRecommend(final Callback2<FeedSetRecommend> callback) {
        // With a null callback, nothing is read. Otherwise the cached string is read
        // asynchronously, and onCacheLoaded parses it. An empty or missing entry gives the
        // callback null.
        if(callback != null) {
            DiskCache.forContext(AppInfoUtils.getContext()).getAsStringAsync(cacheKey,
                    new FileIoUtils.StringReadCallback() {
                        @Override
                        public void onCacheLoaded(String jsonData, File file) {
                            FeedSetRecommend obj = null;
                            if (!TextUtils.isEmpty(jsonData)) {
                                obj = GsonUtils.fromJson(jsonData, FeedSetRecommend.class);
                            }
                            callback.onComplete(obj);
                        }
                    });
        }
    }

    public static void saveToCache(FeedSetRecommend data) {
        // Writes data under cacheKey, which is the key loadCachedRecommend reads.
        DiskCache.forContext(AppInfoUtils.getContext()).put(cacheKey, data);
    }

}
