/*
 * Event carrying a single URL string, null until setUrl is called. No parsing or format check is
 * done.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class UrlEvent extends RequestEvent {
    private String url;

    public UrlEvent() {
        Class<Hack> hack = Hack.class;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
