// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Each call passes straight through to the WebView; a view that is no WebView is left alone.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public class NBSWebLoadInstrument {

    public static void loadUrl(View view, String url) {
        if (view instanceof WebView) {
            ((WebView) view).loadUrl(url);
        }
    }

    public static void loadUrl(View view, String url, Map<String, String> additionalHttpHeaders) {
        if (view instanceof WebView) {
            ((WebView) view).loadUrl(url, additionalHttpHeaders);
        }
    }

    public static void loadDataWithBaseURL(View view, String baseUrl, String data, String mimeType,
                                           String encoding, String historyUrl) {
        if (view instanceof WebView) {
            ((WebView) view).loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public static void setWebViewClient(View view, WebViewClient client) {
        if (view instanceof WebView) {
            ((WebView) view).setWebViewClient(client);
        }
    }
}
