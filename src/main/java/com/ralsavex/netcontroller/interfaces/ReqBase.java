package com.ralsavex.netcontroller.interfaces;

import java.util.HashMap;
import java.util.Map;

/**
 * A request whose reply is a T, sent to {@link #getUrl()}. Its setters put the parameters into
 * {@link #requestParams}; send hands them all to the executor, then sends.
 */
public abstract class ReqBase<T> extends BaseSender {

    protected final Map<String, String> requestParams = new HashMap<>();

    public abstract String getUrl();

    @Override
    public String getApiPath() {
        return getUrl();
    }

    @Override
    public <K> void send(Cancellable cancellableContainer, IReqWithEntityCaller<K> iReqWithEntityCaller) {
        if (executor != null) {
            for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                executor.addParam(entry.getKey(), entry.getValue());
            }
        }
        super.send(cancellableContainer, iReqWithEntityCaller);
    }
}
