package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted by the scanner with the scanned text (url); tag names the page that asked for the scan,
 * null when none did.
 */
public class ScanQrCodeEvent extends BaseEvent {

    private String url;

    private String tag;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
