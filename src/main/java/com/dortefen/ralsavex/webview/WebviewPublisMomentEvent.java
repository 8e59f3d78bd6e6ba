package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

/**
 * Posted back after a login that a web page's "publish a moment" action waited for: callback is
 * the JS function of the page, so the publish flow can start again with it.
 */
public class WebviewPublisMomentEvent extends BaseCallBack {

    private String callback;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
