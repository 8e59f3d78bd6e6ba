/*
 * Carries a single keyword string on top of BaseEvent, null until setKeyword is called; the getter
 * returns it unchanged.
 */
package com.dortefen.ralsavex.event.detail;

import com.dortefen.ralsavex.hackdex.Hack;

public class KeywordEvent extends BaseEvent {

    private String keyword;
    public KeywordEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
