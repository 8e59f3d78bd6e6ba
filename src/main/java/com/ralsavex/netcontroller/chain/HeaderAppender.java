package com.ralsavex.netcontroller.chain;

import com.ralsavex.netcontroller.config.params.CommonParams;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.ChainedRequest;
import com.ralsavex.netcontroller.interfaces.Request2;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds the common headers to a request before it is sent. A header the request already has keeps
 * its own value.
 */
public class HeaderAppender extends ChainedRequest<Request2, Request2> {
    private CommonParams commonParams;

    public void setCommonParams(CommonParams commonParams) {
        this.commonParams = commonParams;
    }

    @Override
    public void onSuccess3(Request2 request) {
        if (request != null && commonParams != null) {
            HashMap<String, String> common = commonParams.getHeaders();
            if (!common.isEmpty()) {
                HashMap<String, String> headers = new HashMap<>(common);
                HashMap<String, String> own = request.getHeaders();
                if (own != null) {
                    for (Map.Entry<String, String> entry : own.entrySet()) {
                        headers.put(entry.getKey(), entry.getValue());
                    }
                }
                request.setHeaders(headers);
            }
        }
        deliverResult(request);
    }

    @Override
    public void onError2(ReqError error) {
        deliverError(error);
    }
}
