/*
 * Request event carrying one message string, which is null until setMessage stores it and is
 * returned unchanged by getMessage.
 */
package com.dortefen.ralsavex.event.profile;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class MessageProfileEvent extends RequestEvent {

    private String message;

    public MessageProfileEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setMessage(String params) {
        this.message = params;
    }

    public String getMessage() {
        return message;
    }

}
