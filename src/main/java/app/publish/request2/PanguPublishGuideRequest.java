/*
 * Defines an untyped request to "getpangupublishguidev3" on ServerUrls.baseHostSecondary; only the
 * URL is defined here.
 */
package app.publish.request2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.config.server.url.ServerUrls;
import app.util.text.StringUtils2;

public class PanguPublishGuideRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // A supported patch result replaces the URL; otherwise the secondary host and the v3 path
        // are combined.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81435, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), ServerUrls.baseHostSecondary, "getpangupublishguidev3");
    }
}
