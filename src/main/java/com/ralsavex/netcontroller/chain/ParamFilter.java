package com.ralsavex.netcontroller.chain;

import android.os.Bundle;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.ChainedRequest;
import com.ralsavex.netcontroller.interfaces.Request2;

import java.util.ArrayList;

/**
 * Drops the parameters whose value is null before a request is sent, so they are not sent as the
 * text "null".
 */
public class ParamFilter extends ChainedRequest<Request2, Request2> {

    @Override
    public void onSuccess3(Request2 request) {
        if (request != null) {
            Bundle params = request.getParams();
            if (params != null) {
                for (String key : new ArrayList<>(params.keySet())) {
                    if (key == null || params.get(key) == null) {
                        params.remove(key);
                    }
                }
            }
        }
        deliverResult(request);
    }

    @Override
    public void onError2(ReqError error) {
        deliverError(error);
    }
}
