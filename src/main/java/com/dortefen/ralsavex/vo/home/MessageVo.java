/*
 * Carries a single text value through a getter and setter; the text is stored as given, null
 * included.
 */
package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.hackdex.Hack;

public class MessageVo {

    private String text;

    public MessageVo() {
        // reference to Hack
        Class<Hack> hackClass = Hack.class;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
