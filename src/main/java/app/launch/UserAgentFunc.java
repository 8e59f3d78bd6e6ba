/*
 * Maps its ignored input to the WebView user agent string and caches it in
 * WebViewEnvironment.userAgent so later calls reuse it. When no cached value exists, it builds one
 * from the system default agent plus the web container's extra parts. The returned value is never
 * null.
 */
package app.launch;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.webview.container.WebContainer;

import app.webview.callbacks.WebViewEnvironment;

import rx.functions.Func1;

/**
 *
 *@desp 获取UA
 *
 */
@NBSInstrumented
public class UserAgentFunc implements Func1 {

    public final LaunchActivityController launcher;

    public UserAgentFunc(LaunchActivityController launcher) {
        this.launcher = launcher;
    }

    @SuppressWarnings("unchecked")
    @Override public Object call(Object ignore) {
        Context applicationContext = launcher.activity.getApplicationContext();
        String userAgent = WebViewEnvironment.userAgent;
        if (userAgent == null || userAgent.length() == 0) {
            String defaultUserAgent = WebSettings.getDefaultUserAgent(applicationContext);
            if (defaultUserAgent != null && defaultUserAgent.length() != 0) {
                // append the container's extra UA parts, separated by spaces
                for (String suffix : WebContainer.INSTANCE.getUserAgentExtras()) {
                    if (!TextUtils.isEmpty(suffix)) {
                        // For example, a default agent with extras A, an empty string and B ends
                        // with " A B"; empty extras add nothing.
                        defaultUserAgent = defaultUserAgent + ' ' + suffix;
                    }
                }
            }
            // A null or empty default is stored as it is, so the next call with no cached value
            // tries again; the check below turns null into an empty string.
            WebViewEnvironment.userAgent = defaultUserAgent;
        }
        String result = WebViewEnvironment.userAgent;
        if (result == null) {
            result = "";
        }
        return result;
    }
}
