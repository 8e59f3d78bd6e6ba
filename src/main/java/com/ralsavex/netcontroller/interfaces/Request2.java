/*
 * Abstract request made of method, URL, headers, parameters and body. It is also a cancellation
 * token that can attach to a parent token, so cancelling the parent cancels it. observe links it
 * to the parent, and detach unlinks it; detach also runs when the request itself is cancelled.
 */
package com.ralsavex.netcontroller.interfaces;

import android.os.Bundle;

import com.ralsavex.netcontroller.entity.ReqMethod;

import java.util.HashMap;

/**
 * 请求参数封装
 */
public abstract class Request2 extends Cancellable {

    private Cancellable cancellable;

    @Override
    protected void onCancel() {
        // Unlinks from the parent so the parent no longer holds this cancelled request.
        detach();
    }

    /**
     * 观察cancellable
     */
    protected final boolean observe(Cancellable cancellable) {
        if (cancellable != null) {
            // Fails if the parent is already cancelled or already holds this request, and the
            // request is then left unattached.
            if (cancellable.addObserver(this)) {
                this.cancellable = cancellable;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 放弃观察cancellable
     */
    protected final void detach() {
        if (cancellable != null) {
            cancellable.removeObserver(this);
        }
        cancellable = null;
    }

    public abstract Request2 setMethod(ReqMethod reqMethod);

    public abstract Request2 setUrl(String url);

    public abstract Request2 setHeaders(HashMap<String, String> headers);

    public abstract <T> void send(Cancellable cancellable, IReqWithEntityCaller<T> caller);

    public abstract Object getTag();

    public abstract ReqMethod getMethod();

    public abstract String getUrl();

    public abstract String getOriginalUrl();

    public abstract HashMap<String, String> getHeaders();

    public abstract Bundle getParams();

    public abstract byte[] getBody();
}
