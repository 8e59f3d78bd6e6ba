/*
 * Runnable that loads jsCode into the WebView of its JSUtils through the networkbench loadUrl
 * wrapper. The WebView is read when run, not when built. The run does nothing while that WebView
 * is null, and it logs any exception together with the script.
 */
package com.dortefen.ralsavex.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;

import common2.DebugLog;

@NBSInstrumented
public class LoadUrlRunnable
        implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final String jsCode;
    public final JSUtils jsUtils;

    public LoadUrlRunnable(JSUtils jsUtils, String jsCode) {
        this.jsUtils = jsUtils;
        this.jsCode = jsCode;
    }

    @Override
    public void run() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28283, new Class[0], Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            if (this.jsUtils.webView != null) {
                try {
                    // A javascript: URL given to loadUrl runs its script in the page already
                    // shown.
                    NBSWebLoadInstrument.loadUrl(this.jsUtils.webView, jsCode);
                } catch (Exception exception) {
                    DebugLog.warn("asdf", this.jsCode + "     " + exception.getMessage());
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
