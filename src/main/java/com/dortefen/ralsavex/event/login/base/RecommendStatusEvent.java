package com.dortefen.ralsavex.event.login.base;

/**
 * Posted after a sign-in flow with the page to go on to: status 2 restarts the main page, any other
 * status returns to the home tab.
 */
public class RecommendStatusEvent extends RecommendEventBase {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
