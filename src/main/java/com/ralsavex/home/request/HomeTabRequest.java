package com.ralsavex.home.request;

// Home tab request of HomeFragmentV3 (Hake): the recommend tab and the top category row. Endpoint named nowhere: "getindextabinfo" follows the sibling getindexbasicinfo/getindexbizinfo naming.

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.home.bean.HakeHomeTabVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.CompleteCallback;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class HomeTabRequest extends CachedHomeRequest {
    public static String key = HomeTabRequest.class.getName();

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getindextabinfo";
    }

    public static rx.Observable<HakeHomeTabVo> getCache() {
        return fromCache(key, HakeHomeTabVo.class).map(new rx.functions.Func1<HakeHomeTabVo, HakeHomeTabVo>() {
            @Override
            public HakeHomeTabVo call(HakeHomeTabVo data) {
                if (data != null) {
                    data.setCache(true);
                }
                return data;
            }
        });
    }

    public static void request(Cancellable cancelable, final String requestMagic, final boolean useCache, final CompleteCallback callback) {
        CachedHomeRequest.<HomeTabRequest>newGetRequest(requestMagic, HomeTabRequest.class)
                .send(cancelable, new IReqWithEntityCaller<HakeHomeTabVo>() {
                    @Override
                    public void onSuccess(HakeHomeTabVo data, RequestTask task) {
                        callback.onComplete(data);
                        CachedHomeRequest.cacheIfAbsent(useCache, key, data);
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        callback.onComplete(null);
                    }

                    @Override
                    public void onError(ReqError response, RequestTask task) {
                        callback.onComplete(null);
                    }
                });
    }
}
