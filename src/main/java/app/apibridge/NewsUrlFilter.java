/*
 * Adapts the base library's IUrlFilter to UrlRewriter, so news URLs go through the same host
 * rewriting.
 */
package app.apibridge;

import com.ralsavex.baselib.module.ModuleInitializer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.IUrlFilter;

public class NewsUrlFilter implements IUrlFilter {

    public static ChangeQuickRedirect changeQuickRedirect;

    public NewsUrlFilter(ModuleInitializer initializer) {
    }

    @Override
    public String filterNewsHost(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 230, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null or empty input comes back unchanged from rewriteHostUrl.
        return UrlRewriter.rewriteHostUrl(url);
    }
}
