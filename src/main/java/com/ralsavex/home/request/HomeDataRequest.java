package com.ralsavex.home.request;

// Home data request of HomeFragmentV3: banners, new brands, new-user activities and the recommend tab. Endpoint named nowhere: "getindexinfo" follows the sibling getindexbasicinfo/getindexbizinfo naming.

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.home.bean.HomeData;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.CompleteCallback;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class HomeDataRequest extends CachedHomeRequest {
    public static String key = HomeDataRequest.class.getName();

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getindexinfo";
    }

    public static rx.Observable<HomeData> getCache() {
        return fromCache(key, HomeData.class).map(new rx.functions.Func1<HomeData, HomeData>() {
            @Override
            public HomeData call(HomeData data) {
                if (data != null) {
                    data.setCache(true);
                }
                return data;
            }
        });
    }

    public static void loadCache(final CompleteCallback callback) {
        getCache().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Observer<HomeData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callback.onComplete(null);
            }

            @Override
            public void onNext(HomeData data) {
                callback.onComplete(data);
            }
        });
    }

    public static void request(Cancellable cancelable, final String requestMagic, final CompleteCallback callback) {
        CachedHomeRequest.<HomeDataRequest>newGetRequest(requestMagic, HomeDataRequest.class)
                .send(cancelable, new IReqWithEntityCaller<HomeData>() {
                    @Override
                    public void onSuccess(HomeData data, RequestTask task) {
                        callback.onComplete(data);
                        CachedHomeRequest.cacheIfAbsent(true, key, data);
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
