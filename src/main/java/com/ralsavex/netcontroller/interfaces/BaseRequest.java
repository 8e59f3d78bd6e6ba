package com.ralsavex.netcontroller.interfaces;

import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestNode;

/**
 * A request definer whose answer is of type T: subclasses give url() and add their params to
 * entity; sendWithType sends it with a caller typed to T.
 */
public abstract class BaseRequest<T> extends RequestDefiner {

    /**
     * Sends this request under parent; the caller is limited to this request's answer type.
     */
    public void sendWithType(RequestNode parent, IReqWithEntityCaller<T> caller) {
        send(parent, caller);
    }

    /**
     * True when value is null. An empty string is not null and is still sent.
     */
    protected boolean isNull(String value) {
        return value == null;
    }
}
