/*
 * A RequestEvent that carries title, subtitle and message strings plus a checked flag. The strings
 * start null and checked starts false. Each field has its own getter and setter and nothing links
 * them, so setting one leaves the others as they were.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class TitleMessageEvent extends RequestEvent {

    private String title;

    private String subtitle;

    private String message;

    private boolean checked;

    public TitleMessageEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
