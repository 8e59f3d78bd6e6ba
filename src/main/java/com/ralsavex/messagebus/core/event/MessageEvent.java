package com.ralsavex.messagebus.core.event;

import android.os.Bundle;

/**
 * One message of the message center: its action and the values sent with it.
 */
public class MessageEvent {

    private final String action;
    private final Bundle params;

    public MessageEvent(String action, Bundle params) {
        this.action = action;
        this.params = params;
    }

    public String getAction() {
        return action;
    }

    /**
     * The values sent with the message; null when none were.
     */
    public Bundle getParams() {
        return params;
    }
}
