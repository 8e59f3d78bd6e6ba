package com.ralsavex.check.base.event;

/**
 * Posted on the event bus to ask the current page to share; from names what set it off.
 */
public class ShareEvent {

    private String from;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
