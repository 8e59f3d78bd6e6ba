package com.ralsavex.home.request;

// Home sell zone request of HomeFragmentV3 (Hake); the zone's description is kept apart for the marquee. Endpoint named nowhere: "getindexsellinfo" follows the sibling getindexbasicinfo/getindexbizinfo naming.

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.home.bean.HakeHomeSellVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.CompleteCallback;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.ralsavex.home.bean.HakeHomeSellDescVo;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class HomeSellRequest extends CachedHomeRequest {
    public static String key = HomeSellRequest.class.getName();

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getindexsellinfo";
    }

    public static rx.Observable<HakeHomeSellVo> getCache() {
        return fromCache(key, HakeHomeSellVo.class).map(new rx.functions.Func1<HakeHomeSellVo, HakeHomeSellVo>() {
            @Override
            public HakeHomeSellVo call(HakeHomeSellVo data) {
                if (data != null) {
                    data.setCache(true);
                }
                return data;
            }
        });
    }

    public static HakeHomeSellDescVo getSellDesc() {
        String json = DiskCache.forContext(AppInfoUtils.getContext()).getAsString(HakeHomeSellDescVo.DATA_CACHE_MAIN_INFO_DESC);
        return json == null || json.isEmpty() ? null : GsonUtils.fromJson(json, HakeHomeSellDescVo.class);
    }

    public static void request(Cancellable cancelable, final String requestMagic, final boolean useCache, final CompleteCallback callback) {
        CachedHomeRequest.<HomeSellRequest>newGetRequest(requestMagic, HomeSellRequest.class)
                .send(cancelable, new IReqWithEntityCaller<HakeHomeSellVo>() {
                    @Override
                    public void onSuccess(HakeHomeSellVo data, RequestTask task) {
                        if (data != null && data.mainInfo != null) {
                            DiskCache.forContext(AppInfoUtils.getContext()).put(HakeHomeSellDescVo.DATA_CACHE_MAIN_INFO_DESC, data.mainInfo);
                        }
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
