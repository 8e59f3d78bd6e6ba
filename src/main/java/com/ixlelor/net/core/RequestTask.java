/*
 * Adapts a RequestSpec to the BaseTask lifecycle. Setup, the URL, the auth flag, the body and
 * response parsing are all taken from the spec. The outcome goes to the spec's callback: success
 * passes the parsed result, and any other outcome is wrapped as a failure.
 */
package com.ixlelor.net.core;

import com.ixlelor.net.NetworkException;
import com.ixlelor.net.NetworkUtils;
import com.ixlelor.net.RequestSpec;
import com.ixlelor.net.ResponseCallback;
import com.ixlelor.net.bean.ApiResult;

public class RequestTask extends BaseTask {
    private final RequestSpec spec;

    public RequestTask(RequestSpec spec) {
        this.spec = spec;
    }

    @Override
    protected void prepare() throws Exception {
        // The base setup runs first so that the POST flag, headers, timeout and the spec's own
        // hook are applied on top of it.
        super.prepare();
        setPostRequest(true);

        addHeaders(spec.getHeaders());
        setTimeout(spec.getTimeout());
        addHeaders(spec.getCommonHeaders());
        spec.beforeRequest();
    }

    @Override
    protected boolean needAuth() {
        return spec.needAuth();
    }

    @Override
    public byte[] getBody() throws Exception {
            // The body is the text of the params object encoded with the platform default charset.
            return spec.getParams().toString().getBytes();
    }

    @Override
    protected String getUrl() {
        return spec.getUrl();
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected boolean handleResponse(String s, boolean b) throws Exception {
        return spec.handleResponse(s, b);
    }

    @Override
    protected void onError() {
        ResponseCallback callback = spec.getCallback();
        // There is no cause to pass here, so the failure carries only a fixed message.
        if(callback != null)
            callback.onFailure(NetworkUtils.wrapException(createException("unknown exception, throwable is null"), true));
    }

    @Override
    protected void onSuccess() {
        ResponseCallback callback = spec.getCallback();
        if(callback != null) {
            ApiResult result = spec.getResult();
            // A success with no parsed result bean is still reported as a failure, using code
            // 1003.
            if(result != null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(NetworkUtils.wrapException(new NetworkException(1003, "unknown exception, result bean is null"), true));
            }
        }
    }
}
