/*
 * Fetches the home banner from getindexbasicinfo and keeps a copy under a per-class cache key.
 * requestBanner sends a GET built by CachedHomeRequest, passes the parsed HakeHomeBannerVo to the
 * caller, and then hands it to cacheIfAbsent along with the caller's useCache flag.
 * loadCachedBanner reads the same key back as an rx Observable. Failures and errors both reach the
 * callback as null.
 */
package com.ralsavex.home.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.home.bean.HakeHomeBannerVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.Callback2;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 首页Banner请求
 */
public class HakeHomeBannerRequest extends CachedHomeRequest {
    /**
     * The fully qualified class name is the cache key shared by the write in handleBanner and the
     * read in loadCachedBanner. The field is public and static but not final, so reassigning it
     * moves both sides.
     */
    public static String key = HakeHomeBannerRequest.class.getName();

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getindexbasicinfo";
    }

    public static rx.Observable<HakeHomeBannerVo> loadCachedBanner() {
        return fromCache(key, HakeHomeBannerVo.class);
    }

    public static void requestBanner(Cancellable cancelable, final String requestMagic, final boolean useCache, final Callback2<HakeHomeBannerVo> callback) {
        CachedHomeRequest.<HakeHomeBannerRequest>newGetRequest(requestMagic, HakeHomeBannerRequest.class)
                .send(cancelable, new IReqWithEntityCaller<HakeHomeBannerVo>() {
                    @Override
                    public void onSuccess(HakeHomeBannerVo data, RequestTask task) {
                        handleBanner(data, task);
                    }

                    private void handleBanner(final HakeHomeBannerVo data, RequestTask task) {
                        // The callback runs before the cache step, so the caller already has the
                        // data even if caching throws.
                        callback.onComplete(data);
                        CachedHomeRequest.cacheIfAbsent(useCache, key, data);
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        // Failure and error both deliver null, the same value a null success body
                        // would give. Callers must therefore handle null and cannot tell the cases
                        // apart.
                        callback.onComplete(null);
                    }

                    @Override
                    public void onError(ReqError response, RequestTask task) {
                        callback.onComplete(null);
                    }
                });
    }
}
