/*
 * Request event that carries a title string, which stays null until setTitle stores one after
 * construction.
 */
package com.dortefen.ralsavex.event.home2;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class HomeTitleEvent extends RequestEvent {

    private String title;
    public HomeTitleEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
