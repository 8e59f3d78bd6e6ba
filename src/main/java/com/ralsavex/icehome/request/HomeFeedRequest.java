// Ice home channel feed request (zzinfoshow/getfeedflowinfo, the feed endpoint of FeedInfoRequest) and the disk copy of each channel's first page; used by IceHomeCommonFeedFragment.
package com.ralsavex.icehome.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.ralsavex.icehome.vo.IceHomeFeedVo;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.CompleteCallback;

public class HomeFeedRequest extends BaseSender {

    private static final String CACHE_KEY_PREFIX = "iceHomeFeed_";

    @Override
    public String getApiPath() {
        return "https://app.market.example/zz/v2/zzinfoshow/getfeedflowinfo";
    }

    private HomeFeedRequest param(String key, String value) {
        if (executor != null && value != null) {
            executor.put(key, value);
        }
        return this;
    }

    public HomeFeedRequest longitude(String lng) {
        return param("lng", lng);
    }

    public HomeFeedRequest latitude(String lat) {
        return param("lat", lat);
    }

    public HomeFeedRequest pageNum(String pageNum) {
        return param("pageNum", pageNum);
    }

    public HomeFeedRequest pageSize(String pageSize) {
        return param("pageSize", pageSize);
    }

    public HomeFeedRequest tabId(String tabId) {
        return param("feedFlowType", tabId);
    }

    public HomeFeedRequest searchParams(String searchParams) {
        return param("feedFilterParams", searchParams);
    }

    public HomeFeedRequest lastTime(String lastTime) {
        return param("lastTime", lastTime);
    }

    /** The server's browse records of the previous page; sent only when there are some. */
    public HomeFeedRequest browseRecords(String browseRecords, String tabId) {
        if (TextUtils.isEmpty(browseRecords)) {
            return this;
        }
        return param("browseRecords", browseRecords);
    }

    public HomeFeedRequest extraParam(String extraParam) {
        return param("extraParam", extraParam);
    }

    public HomeFeedRequest filterSupplement(String filterSupplement) {
        return param("filterSupplement", filterSupplement);
    }

    public HomeFeedRequest deviceInfo(String deviceInfo) {
        return param("deviceInfo", deviceInfo);
    }

    public <T> void sendWithType(Cancellable cancellable, IReqWithEntityCaller<T> caller) {
        send(cancellable, caller);
    }

    /** Saves a channel's first page for the next start; a null page or channel is not saved. */
    public static void cacheFeed(IceHomeFeedVo vo, String tabId) {
        if (vo == null || tabId == null) {
            return;
        }
        DiskCache.forContext(AppInfoUtils.getContext()).saveString(CACHE_KEY_PREFIX + tabId, GsonUtils.toJson(vo));
    }

    /**
     * Reads the channel's saved first page on a worker thread and hands it to the callback on the
     * main thread; null when nothing was saved or it cannot be parsed.
     */
    public static void loadCached(final CompleteCallback callback, final String tabId) {
        if (callback == null) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                IceHomeFeedVo vo = null;
                try {
                    String json = tabId == null ? null : DiskCache.forContext(AppInfoUtils.getContext()).loadString(CACHE_KEY_PREFIX + tabId);
                    if (!TextUtils.isEmpty(json)) {
                        vo = GsonUtils.fromJson(json, IceHomeFeedVo.class);
                    }
                } catch (Throwable ignored) {
                    vo = null;
                }
                final IceHomeFeedVo result = vo;
                main.post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        callback.onComplete(result);
                    }
                });
            }
        }, "ice-home-feed-cache").start();
    }
}
