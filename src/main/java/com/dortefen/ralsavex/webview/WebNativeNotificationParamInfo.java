/*
 * Bundles a business code, a callback string and a request id, all set in the constructor and kept
 * in public non-final fields. Business holds one code, "publishSuccess".
 */
package com.dortefen.ralsavex.webview;

import androidx.annotation.Keep;

@Keep
public class WebNativeNotificationParamInfo {
    public String business;
    public String callback;
    public String requestId;

    public interface Business {
        public String PUBLISH_SUCCESS = "publishSuccess";
    }

    public WebNativeNotificationParamInfo(String business, String callback, String requestId) {
        this.business = business;
        this.callback = callback;
        this.requestId = requestId;
    }
}
