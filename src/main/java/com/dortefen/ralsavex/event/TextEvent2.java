/*
 * A RequestEvent that carries a single text string, which is null until setText stores it.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class TextEvent2 extends RequestEvent {

    private String text;

    public TextEvent2() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
