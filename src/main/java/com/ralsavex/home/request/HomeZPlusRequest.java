package com.ralsavex.home.request;

// Home Z-plus zone request of HomeFragmentV3 (Hake). Endpoint named nowhere: "getindexzplusinfo" follows the sibling getindexbasicinfo/getindexbizinfo naming.

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.home.bean.HakeHomeZPlusVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.CompleteCallback;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class HomeZPlusRequest extends CachedHomeRequest {
    public static String key = HomeZPlusRequest.class.getName();

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getindexzplusinfo";
    }

    public static rx.Observable<HakeHomeZPlusVo> getCache() {
        return fromCache(key, HakeHomeZPlusVo.class).map(new rx.functions.Func1<HakeHomeZPlusVo, HakeHomeZPlusVo>() {
            @Override
            public HakeHomeZPlusVo call(HakeHomeZPlusVo data) {
                if (data != null) {
                    data.setCache(true);
                }
                return data;
            }
        });
    }

    public static void request(Cancellable cancelable, final String requestMagic, final boolean useCache, final CompleteCallback callback) {
        CachedHomeRequest.<HomeZPlusRequest>newGetRequest(requestMagic, HomeZPlusRequest.class)
                .send(cancelable, new IReqWithEntityCaller<HakeHomeZPlusVo>() {
                    @Override
                    public void onSuccess(HakeHomeZPlusVo data, RequestTask task) {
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
