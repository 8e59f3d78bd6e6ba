package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;

/**
 * A web page's login request left waiting for the login page (in AppState.pendingLoginEvent):
 * getCallback() is the page's JS callback to call with the outcome, getResult() the login result
 * (1 logged in).
 */
public class WebLoginCallbackEvent extends ActionResultEvent {

    private String callback;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
