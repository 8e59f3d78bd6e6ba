package com.dortefen.ralsavex.event.login.target;

// A page's target that waits in LoginTargetHolder for the login result; read by NativeSearchResultActivityV2.

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class BaseLoginTargetEvent extends BaseEvent {

    /**
     * 1 when the login succeeded.
     */
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
