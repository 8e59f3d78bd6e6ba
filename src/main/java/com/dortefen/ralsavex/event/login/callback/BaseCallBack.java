package com.dortefen.ralsavex.event.login.callback;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Base of the events that an action leaves pending while the user signs in. The login
 * screen sets the outcome as the result (1 = signed in) and posts the event back, and the
 * page that left it goes on from there.
 */
public class BaseCallBack extends BaseEvent {

    /**
     * Outcome of the login; 0 until set.
     */
    private int result;

    public BaseCallBack() {
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
