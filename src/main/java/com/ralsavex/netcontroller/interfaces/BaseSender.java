/*
 * Holds a RequestBuilder, points it at the subclass's API path, and forwards send to it.
 * withExecutor must be called before send, because send does nothing while no builder is held.
 */
package com.ralsavex.netcontroller.interfaces;

import com.ralsavex.netcontroller.entity.RequestBuilder;

public abstract class BaseSender implements CancellableSender {

    protected RequestBuilder executor;
    {
        executor = null;
    }

    public BaseSender withExecutor(RequestBuilder executor) {
        this.executor = executor;
        executor.setUrl(getApiPath());
        return this;
    }
    public abstract String getApiPath();
    protected boolean isSilent(){
        return false;
    }

    @Override
    public <T> void send(Cancellable cancellableContainer, IReqWithEntityCaller<T> iReqWithEntityCaller) {
        if (executor != null) {
            // isSilent is read on every send, so a subclass override applies to each call.
            executor.setSilent(isSilent());
            executor.send(cancellableContainer, iReqWithEntityCaller);
        }
    }
}
