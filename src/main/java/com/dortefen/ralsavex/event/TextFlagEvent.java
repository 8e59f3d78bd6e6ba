/*
 * A RequestEvent that pairs a text string with a boolean flag. The text starts null and the flag
 * starts false, and the flag is read through getFlag.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class TextFlagEvent extends RequestEvent {
    private String text;
    private boolean flag = false;

    public TextFlagEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
