package com.dortefen.ralsavex.vo;

/**
 * The payload (JSON in a push's v field) of a push that opens a web page: the page title (t) and
 * its url.
 */
public class PushWebVo {
    private String t;
    private String url;

    /** The title of the page to open. */
    public String getT() {
        return t;
    }

    public String getUrl() {
        return url;
    }
}
