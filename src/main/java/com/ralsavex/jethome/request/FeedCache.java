// Jet home channel feed request and per-tab feed cache for JetHomeCommonFeedFragment; endpoint named nowhere, named like JetHomeIndexCache.
package com.ralsavex.jethome.request;

import android.text.TextUtils;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.ralsavex.jethome.vo.JetHomeFeedVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.util.interf.CompleteCallback;

public class FeedCache extends TypedSender<JetHomeFeedVo> {

    private static final String CACHE_KEY = "jetHomeFeed_";

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "gethomefeedinfo";
    }

    private FeedCache param(String key, String value) {
        if (executor != null && value != null) {
            executor.addParam(key, value);
        }
        return this;
    }

    public FeedCache setLongitude(String longitude) {
        return param("lon", longitude);
    }

    public FeedCache setLatitude(String latitude) {
        return param("lat", latitude);
    }

    public FeedCache setPageNum(String pageNum) {
        return param("pageNum", pageNum);
    }

    public FeedCache setPageSize(String pageSize) {
        return param("pageSize", pageSize);
    }

    public FeedCache setTabId(String tabId) {
        return param("tabId", tabId);
    }

    public FeedCache setSearchKey(String searchKey) {
        return param("searchKey", searchKey);
    }

    public FeedCache setLastTime(String lastTime) {
        return param("lastTime", lastTime);
    }

    public FeedCache setBrowseRecords(String browseRecords, String tabId) {
        if (TextUtils.isEmpty(browseRecords) || TextUtils.isEmpty(tabId)) {
            return this;
        }
        return param("browseRecords", browseRecords);
    }

    public FeedCache setVersion(String version) {
        return param("version", version);
    }

    public FeedCache setSelectedFilterType(String selectedFilterType) {
        return param("selectedFilterType", selectedFilterType);
    }

    public FeedCache setPageZpm(String pageZpm) {
        return param("pageZpm", pageZpm);
    }

    public static void loadCache(final CompleteCallback callback, final String tabId) {
        if (callback == null) {
            return;
        }
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                JetHomeFeedVo vo = null;
                try {
                    String json = DiskCache.forContext(AppInfoUtils.getContext()).loadString(CACHE_KEY + tabId);
                    if (!TextUtils.isEmpty(json)) {
                        vo = GsonUtils.fromJson(json, JetHomeFeedVo.class);
                    }
                } catch (Throwable ignored) {
                    vo = null;
                }
                final JetHomeFeedVo result = vo;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete(result);
                    }
                });
            }
        }, "jet-home-feed-cache").start();
    }

    public static void saveCache(JetHomeFeedVo vo, String tabId) {
        if (vo == null) {
            return;
        }
        DiskCache.forContext(AppInfoUtils.getContext()).saveString(CACHE_KEY + tabId, GsonUtils.toJson(vo));
    }
}
