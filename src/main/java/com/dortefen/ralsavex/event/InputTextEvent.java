/*
 * Event carrying a text string that starts empty rather than null. setText stores what it is
 * given, so a null passed in comes back from getText.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class InputTextEvent extends RequestEvent {
    private String text = "";

    public InputTextEvent() {
        Class<Hack> hack = Hack.class;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
