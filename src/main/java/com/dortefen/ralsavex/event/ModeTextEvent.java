/*
 * A RequestEvent that stores an int mode, a text and a label through setters, alongside two public
 * static int constants holding 1 and 2. The mode starts at 0, which matches neither constant, and
 * text and label start null.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class ModeTextEvent extends RequestEvent {

    public static int TYPE_ONE = 1;

    public static int TYPE_TWO = 2;

    private int mode;

    private String text;

    private String label;

    static {
        Class<Hack> hackClass = Hack.class;
    }

    public ModeTextEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
