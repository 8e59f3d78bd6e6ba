// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// A plain WebViewClient: the agent's page-load monitoring is left out.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
