package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

/**
 * Posted back after a login that a web page's publish action waited for: callback is the JS
 * function of the page, so the action can resume with it.
 */
public class LoginCallbackEvent extends BaseCallBack {

    private String callback;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
