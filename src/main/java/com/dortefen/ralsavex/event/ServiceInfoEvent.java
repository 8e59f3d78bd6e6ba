package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Asks for the descriptions of all service items; the text is the services version that the
 * poster was told about, recorded as the local version once the items are saved.
 */
public class ServiceInfoEvent extends RequestEvent {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
