/*
 * Event carrying one text string. Unlike InputTextEvent, it starts as null, so readers should
 * check for null before use.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class TextEvent extends RequestEvent {
    private String text;

    public TextEvent() {
        Class<Hack> hack = Hack.class;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
