package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class CallBackEvent extends RequestEvent {
    private boolean loading;
    private boolean enabled;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A strong reference to the callback, so it stays alive while the request runs; the base
     * class holds it only weakly. clearCallBack drops it.
     */
    private EventCallback callBack;

    @Override
    public void setCallBack(EventCallback callBack) {
        this.callBack = callBack;
        super.setCallBack(callBack);
    }

    public void clearCallBack() {
        this.callBack = null;
    }
}
