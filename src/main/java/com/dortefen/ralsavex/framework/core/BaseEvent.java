package com.dortefen.ralsavex.framework.core;

/**
 * Event base of the framework.core generation of the event code. It is the
 * framework.event event (token, data, error code and message, request queue, weakly held
 * callback) with a result code added, so the same bus and modules handle both.
 */
public class BaseEvent extends com.dortefen.ralsavex.framework.event.BaseEvent {

    /**
     * Set by the handler; 0 until then.
     */
    private int resultCode;

    public BaseEvent() {
    }

    public BaseEvent(String token) {
        super(token);
    }

    public BaseEvent(String token, String type) {
        super(token, type);
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
