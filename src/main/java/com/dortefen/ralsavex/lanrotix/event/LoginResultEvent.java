package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * The login result a lanrotix page waits for after sending the user to log in (stored meanwhile
 * in AppState.pendingLoginEvent); result 1 means logged in.
 */
public class LoginResultEvent extends BaseEvent {

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
