package com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.check.base.listener.ResultCallback;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.vo.SpuSizeInfoResp;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Loads the sizes of a goods (spu). enqueue hands the reply to the callback, or null when the
 * request failed.
 */
public class RequestSpuSizeInfo extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getSpuSizeInfo";
    }

    public RequestSpuSizeInfo setSpuId(String spuId) {
        if (executor != null) {
            executor.addParam("spuId", spuId);
        }
        return this;
    }

    public void enqueue(Cancellable cancellable, final ResultCallback<SpuSizeInfoResp> callback) {
        send(cancellable, new IReqWithEntityCaller<SpuSizeInfoResp>() {
            @Override
            public void onSuccess(SpuSizeInfoResp respData, RequestTask reqEntity) {
                if (callback != null) {
                    callback.onResult(respData);
                }
            }

            @Override
            public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onError(ReqError errorCause, RequestTask reqEntity) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }
}
