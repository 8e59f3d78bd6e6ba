package com.ralsavex.search.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.search.entity.LevelIICate;
import com.ralsavex.util.interf.IResult;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Asks for the level II categories under a parent category (and the current category). The reply
 * is a LevelIICate; a failure gives null.
 */
public class LevelIICateRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "getleveliicates";
    }

    public LevelIICateRequest setFaCateId(String faCateId) {
        if (executor != null && faCateId != null) {
            executor.addParam("faCateId", faCateId);
        }
        return this;
    }

    public LevelIICateRequest setCateId(String cateId) {
        if (executor != null && cateId != null) {
            executor.addParam("cateId", cateId);
        }
        return this;
    }

    /** Sends the request; callback gets the LevelIICate, or null when the request fails. */
    @SuppressWarnings("unchecked")
    public void send(Cancellable cancellableContainer, final IResult callback) {
        send(cancellableContainer, new IReqWithEntityCaller<LevelIICate>() {
            @Override
            public void onSuccess(LevelIICate respData, RequestTask reqEntity) {
                callback.onComplete(respData);
            }

            @Override
            public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                callback.onComplete(null);
            }

            @Override
            public void onError(ReqError errorCause, RequestTask reqEntity) {
                callback.onComplete(null);
            }
        });
    }
}
