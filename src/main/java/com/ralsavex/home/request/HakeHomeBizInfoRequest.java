/*
 * Fetches home business info from getindexbizinfo and keeps a copy under a per-class cache key.
 * requestBizInfo sends a GET built by CachedHomeRequest, gives the parsed HakeHomeBizInfoResponse
 * to the caller, and then passes it with the useCache flag to cacheIfAbsent. loadCachedBizInfo
 * reads that key back as an rx Observable. Both failure paths report null to the callback.
 */
package com.ralsavex.home.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.home.bean.HakeHomeBizInfoResponse;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.Callback2;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 首页业务信息请求
 */
public class HakeHomeBizInfoRequest extends CachedHomeRequest<HakeHomeBizInfoResponse> {
    /**
     * The class name is the cache key used by both the write after a successful request and the
     * read in loadCachedBizInfo. It is static and not final, so changing it affects both.
     */
    public static String key = HakeHomeBizInfoRequest.class.getName();

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getindexbizinfo";
    }

    public static rx.Observable<HakeHomeBizInfoResponse> loadCachedBizInfo() {
        return fromCache(key, HakeHomeBizInfoResponse.class);
    }

    public static void requestBizInfo(Cancellable cancelable, final String requestMagic, final boolean useCache, final Callback2<HakeHomeBizInfoResponse> callback) {
        CachedHomeRequest.<HakeHomeBizInfoRequest>newGetRequest(requestMagic, HakeHomeBizInfoRequest.class)
                .send(cancelable, new IReqWithEntityCaller<HakeHomeBizInfoResponse>() {
                    @Override
                    public void onSuccess(HakeHomeBizInfoResponse response, RequestTask task) {
                        handleResponse(response, task);
                    }

                    private void handleResponse(final HakeHomeBizInfoResponse response, RequestTask task) {
                        // The caller is notified before the cache step runs, so delivery does not
                        // depend on caching succeeding.
                        callback.onComplete(response);
                        CachedHomeRequest.cacheIfAbsent(useCache, key, response);
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        // onFail and onError both pass null, so null from the callback means
                        // either no data or a failed request.
                        callback.onComplete(null);
                    }

                    @Override
                    public void onError(ReqError response, RequestTask task) {
                        callback.onComplete(null);
                    }
                });
    }
}
