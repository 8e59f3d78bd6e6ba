/*
 * Requests home community data from getinfoindex and mirrors each successful response to disk so
 * it can be read back later. sendRequest forwards results to the caller, then writes the whole
 * object under DoveHomeCommunityRequest and its comment list under DoveHomeCommunityCommentList.
 * loadCachedCommunity reads both keys on a background runner, reattaches the list, and delivers
 * the result on the UI thread. The two methods share only these disk keys, so a key renamed on one
 * side must be renamed on the other.
 */
package com.ralsavex.home.request;

import android.text.TextUtils;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.ralsavex.home.bean.DoveHomeDataCommunity;
import com.ralsavex.home.bean.HomeCommunity;
import com.ralsavex.home.util.HomeDataCache;
import com.ralsavex.router.api.util.MainThreadExecutor;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.util.interf.Async;
import com.ralsavex.util.interf.Callback2;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 首页社区
 */
@Deprecated
public class HomeCommunityRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getinfoindex";
    }

    /**
     * Always sends params=homecommunity and homeabtest, which is "1" when the local cache flag is
     * on and "0" otherwise. marqueecode, commentcode and magicfrom are added only when non-empty,
     * so a null or empty from leaves magicfrom unset. Both codes are read from HomeDataCache at
     * the time of the call.
     */
    public HomeCommunityRequest withMagicFrom(String from) {
        if (executor != null) {
            executor.put("params", "homecommunity");
            if (!TextUtils.isEmpty(HomeDataCache.getInstance().getMarqueeCode())) {
                executor.put("marqueecode", HomeDataCache.getInstance().getMarqueeCode());
            }
            if (!TextUtils.isEmpty(HomeDataCache.getInstance().getCommentCode())) {
                executor.put("commentcode", HomeDataCache.getInstance().getCommentCode());
            }
            executor.put("homeabtest", AbTestConfig.isLocalCacheEnabled() ? "1" : "0");
            if (!TextUtils.isEmpty(from)) {
                executor.put("magicfrom", from);
            }
        }
        return this;
    }

    public HomeCommunityRequest withIndexAb() {
        if (executor != null) {
            // indexab is always sent as "0"; the method takes no argument.
            executor.put("indexab", "0");
        }
        return this;
    }

    /**
     * Reads from disk through the async runner rather than on the calling thread, then posts the
     * result to the UI thread. Because callback is checked for null only in that final step, the
     * disk read happens even with no callback. When nothing is cached, the value passed on is
     * null.
     */
    public static void loadCachedCommunity(final Callback2<DoveHomeDataCommunity> callback) {
        ServiceRegistry.getAsyncRunner().runAsync(new FutureTask<>(new Callable<DoveHomeDataCommunity>() {
            @Override
            public DoveHomeDataCommunity call() throws Exception {
                return loadCommunityFromCache();
            }

            private DoveHomeDataCommunity loadCommunityFromCache() throws Exception {
                DoveHomeDataCommunity obj = null;
                String jsonData = DiskCache.forContext(AppInfoUtils.getContext()).getAsString("DoveHomeCommunityRequest");
                if (!TextUtils.isEmpty(jsonData)) {
                    obj = GsonUtils.getGson().fromJson(jsonData, DoveHomeDataCommunity.class);
                    // The comment list lives under its own key, so it is read separately. It is
                    // set on postInfo only when the parsed object has homecommunity and postInfo,
                    // and it replaces any list parsed from the main JSON.
                    if (obj != null && obj.homecommunity != null && obj.homecommunity.postInfo != null) {
                        jsonData = DiskCache.forContext(AppInfoUtils.getContext()).getAsString("DoveHomeCommunityCommentList");
                        obj.homecommunity.postInfo.commentList = GsonUtils.fromJsonToList(jsonData, HomeCommunity.class);
                    }
                }
                return obj;
            }
        }), new Callback2<DoveHomeDataCommunity>() {
            @Override
            public void onComplete(final DoveHomeDataCommunity doveHomeDataCommunity) {
                deliverCommunity(doveHomeDataCommunity);
            }

            private void deliverCommunity(final DoveHomeDataCommunity doveHomeDataCommunity) {
                // Re-posting to the UI thread lets onComplete touch views whichever thread the
                // runner finishes on.
                MainThreadExecutor.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onComplete(doveHomeDataCommunity);
                        }
                    }
                });
            }
        });
    }

    public void sendRequest(Cancellable cancelable, final IReqWithEntityCaller<DoveHomeDataCommunity> callback) {
        send(cancelable, new IReqWithEntityCaller<DoveHomeDataCommunity>() {
            @Override
            public void onSuccess(DoveHomeDataCommunity vo, RequestTask task) {
                handleSuccess(vo, task);
            }

            private void handleSuccess(final DoveHomeDataCommunity vo, RequestTask task) {
                // The caller is notified before the disk writes, so a slow or failing write does
                // not hold back delivery.
                if (callback != null) {
                    callback.onSuccess(vo, task);
                }
                // 写入本地缓存
                if (vo != null) {
                    // A null response reaches the caller but is not written, so the earlier cached
                    // copy stays. Any exception while storing is logged and swallowed, so caching
                    // cannot affect the caller.
                    try {
                        DiskCache.forContext(AppInfoUtils.getContext()).put("DoveHomeCommunityRequest", vo);
                        // The comment list is saved whenever it is present, even when empty.
                        if (vo.homecommunity != null && vo.homecommunity.postInfo != null
                                && vo.homecommunity.postInfo.commentList != null) {
                            // The list is saved apart from the main object so loadCachedCommunity
                            // can restore it by its own key and element type HomeCommunity.
                            DiskCache.forContext(AppInfoUtils.getContext()).put("DoveHomeCommunityCommentList", vo.homecommunity.postInfo.commentList);
                        }
                    } catch (Exception e) {
                        Logger.warnThrowable("store home community data error", e);
                    }
                }
            }

            @Async(isBlocking = true)
            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                // onFail and onError only forward to the caller. Nothing is written or cleared, so
                // a failed request leaves the previous disk copy in place.
                if (callback != null) {
                    callback.onFail(response, task);
                }
            }

            @Async(isBlocking = true)
            @Override
            public void onError(ReqError response, RequestTask task) {
                if (callback != null) {
                    callback.onError(response, task);
                }
            }
        });
    }
}
