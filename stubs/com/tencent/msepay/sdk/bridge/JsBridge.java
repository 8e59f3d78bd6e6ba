/*
 * Stand-in for the MSE pay SDK's page bridge (com.tencent.msepay.sdk.bridge), which no registry
 * serves: the page's messages are logged and start nothing.
 */
package com.tencent.msepay.sdk.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.tencent.msepay.sdk.util.Logger2;

public class JsBridge {

    protected static final String TAG = "JsBridge";

    public final Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    /** Called by the page under the name "ReactNativeWebView". */
    @JavascriptInterface
    public void postMessage(String message) {
        Logger2.info(TAG, "postMessage, message = " + message);
    }
}
