package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;

/**
 * A web page's login request left waiting for the login page (in AppState.pendingLoginEvent):
 * a() is the page's JS callback to call with the outcome, b() the login result (1 logged in).
 */
public class au extends ActionResultEvent {

    private String callback;

    public String a() {
        return callback;
    }

    public void a(String callback) {
        this.callback = callback;
    }

    public int b() {
        return getResult();
    }
}
