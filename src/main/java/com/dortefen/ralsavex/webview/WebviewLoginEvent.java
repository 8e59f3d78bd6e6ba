package com.dortefen.ralsavex.webview;

import app.event.search.filter.BaseAuctionVo;

/**
 * A login a web page asked for through the login bridge: data is the page's TT (the id of the web
 * container's session) and callback the JS function to answer when the login is over. It is kept
 * while the login page is open and handed back with the login result.
 */
public class WebviewLoginEvent extends BaseAuctionVo {

    /** The JS function the page wants the login result in. */
    private String callback;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
