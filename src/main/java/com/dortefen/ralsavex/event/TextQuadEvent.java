/*
 * A RequestEvent that carries four independent strings: title, subtitle, content and footer. Each
 * starts null and has its own setter and getter, so a receiver must handle any of them being
 * missing when the sender fills only some.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class TextQuadEvent extends RequestEvent {

    private String title;

    private String subtitle;

    private String content;

    private String footer;

    public TextQuadEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public String getFooter() {
        return footer;
    }
}
