package com.ralsavex.module.webview.container.buz.bridge;

import android.webkit.WebView;

/**
 * An ability that may take over a WebView. WebBridgeManager asks each in turn; the first answer
 * that is handled decides, else the last answer's intercept flag.
 */
public interface WebViewInterceptAbility {

    WebViewIntercept intercept(WebView webView);

    final class WebViewIntercept {
        private final boolean handled;
        private final boolean intercept;

        public WebViewIntercept(boolean handled, boolean intercept) {
            this.handled = handled;
            this.intercept = intercept;
        }

        public boolean isHandled() {
            return handled;
        }

        public boolean isIntercept() {
            return intercept;
        }
    }
}
