// Stand-in for WeHttp (com.webank.mbank.wehttp, the face-verify SDK's http client, not served by
// any registry). No http client is present: execute answers every request as failed, with no
// response, so callers take their failure path.
package com.webank.mbank.wehttp;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleReq implements WeReq {

    /** Error type given to onFailed when the request could not be sent. */
    public static final int ERR_TYPE_NETWORK = 1;

    private final String method;
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    SimpleReq(String method, String url) {
        this.method = method;
        this.url = url;
    }

    /** Adds every entry of params; a null map adds nothing. */
    public SimpleReq param(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    /** Adds one parameter; a later value for the same key replaces the earlier one. */
    public SimpleReq param(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    /** Calls onStart, onFailed and onFinish in this order, on the calling thread. */
    public <T> void execute(Class<T> type, WeReq.WeCallback<T> callback) {
        if (callback == null) {
            return;
        }
        callback.onStart(this);
        callback.onFailed(this, ERR_TYPE_NETWORK, -1, "no http client",
                new IOException("no http client for " + method + " " + url));
        callback.onFinish();
    }
}
