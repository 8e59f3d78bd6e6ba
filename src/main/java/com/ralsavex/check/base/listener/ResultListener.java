package com.ralsavex.check.base.listener;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Gets the result of a request once it is done, in onResult alone. Handed to a request's
 * execute(...) it gets what that request makes of the reply; handed to send(...) it gets the
 * reply's data, or null when the request failed.
 */
public interface ResultListener<T> extends ResultCallback<T>, IReqWithEntityCaller<T> {

    @Override
    default void onSuccess(T respData, RequestTask reqEntity) {
        onResult(respData);
    }

    @Override
    default void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
        onResult(null);
    }

    @Override
    default void onError(ReqError errorCause, RequestTask reqEntity) {
        onResult(null);
    }
}
