package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when the share panel copied a link.
 */
public class CopyUrlEvent extends BaseEvent {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
