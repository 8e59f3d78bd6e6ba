// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Injects no JS monitor.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSWebChromeClient {

    public static void initJSMonitor(View webView, int progress) {
    }
}
