/*
 * Provides one shared HttpDnsManager through a nested holder class, so the instance is built only
 * when getInstance first reaches Holder2, unless a Robust patch supplies the result instead.
 */
package app.lib.module.net.httpdns.instance;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class HttpDnsManager {

    public static HttpDnsManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56841, new Class[0], HttpDnsManager.class);
        if (result.isSupported) {
            return (HttpDnsManager) result.result;
        }
        return Holder2.INSTANCE;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public static class Holder2 {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * JVM class initialization runs this once, on first access to Holder2, and does so
         * thread-safely.
         */
        public static final HttpDnsManager INSTANCE = new HttpDnsManager();
    }

    public HttpDnsManager() {
    }
}
