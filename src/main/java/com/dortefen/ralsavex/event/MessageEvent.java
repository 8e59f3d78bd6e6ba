/*
 * A RequestEvent that carries one message string. The string stays null until setMessage is
 * called, and getMessage returns it unchanged.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class MessageEvent extends RequestEvent {

    private String message;

    public MessageEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
