/*
 * Request definition whose url joins ServerUrls.urlPrefixF with the path getprepostconfig through
 * StringBuilderHelper.concat. When a Robust patch handles url, the patched String is returned
 * instead of the built address.
 */
package app.publish.request;

import app.config.ServerUrls;
import app.net.callback2.RequestDefiner;
import app.util.text.StringBuilderHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PrePostConfigApi extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81000, new Class[0], String.class);
        return proxyResult.isSupported ? (String) proxyResult.result : StringBuilderHelper.concat(new StringBuilder(), ServerUrls.urlPrefixF, "getprepostconfig");
    }
}
