package com.dortefen.ralsavex.event.login.base;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Base of the request-bus events of the login and recommend flows. An event left pending while
 * the user signs in (TagRegistry.eventListener) is posted again afterwards with count set to the
 * outcome (1 = signed in); request events carry their result count the same way.
 */
public class RecommendEventBase extends RequestEvent {

    /**
     * 0 until set.
     */
    private int count;

    public RecommendEventBase() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
