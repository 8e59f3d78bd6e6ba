package com.ralsavex.netcontroller.chain;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ralsavex.netcontroller.entity.ResponseWrapper;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.ChainedRequest;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.Request2;

import java.lang.reflect.Type;

import app.http.HttpResponse2;
import app.json.GsonProvider;
import app.net.callback2.RequestTask;

/**
 * Sends the prepared request and parses the response text into the type set with setType. The
 * text always travels up with the result; the result is null when the text could not be parsed.
 * A failed send is reported as an error.
 */
public class ResponseParser<T> extends ChainedRequest<ResponseWrapper<T>, Request2> {
    private Type type;

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public void onSuccess3(Request2 request) {
        if (request == null) {
            deliverError(new ReqError());
            return;
        }
        // The chain itself is the cancellable, so cancelling the chain also drops the send.
        request.send(this, new IReqWithEntityCaller<String>() {
            @Override
            public void onSuccess(@Nullable String respData, RequestTask reqEntity) {
                deliverResult(new ResponseWrapper<>(respData, parse(respData)));
            }

            @Override
            public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                deliverError(new ReqError());
            }

            @Override
            public void onError(ReqError errorCause, RequestTask reqEntity) {
                deliverError(errorCause != null ? errorCause : new ReqError());
            }
        });
    }

    @Override
    public void onError2(ReqError error) {
        deliverError(error);
    }

    @Nullable
    private T parse(@Nullable String text) {
        if (text == null || text.trim().isEmpty() || type == null) {
            return null;
        }
        try {
            Gson gson = GsonProvider.getGson();
            return gson.fromJson(text, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
