package com.dortefen.ralsavex.event;

/**
 * A named notification from a web page, posted on the EventBus: name says what happened, and the
 * args string (often JSON) carries its data.
 */
public class NotificationEvent {
    private String name;
    private String args;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    /** The args string as passed; null when none was given. */
    public String getData() {
        return args;
    }
}
