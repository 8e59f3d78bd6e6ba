/*
 * Request definition whose url concatenates ServerUrls.urlPrefixG with the path reportpghot. If
 * PatchProxy reports that a Robust patch handled url, that patch's String result is returned
 * instead of the concatenated address.
 */
package app.publish.request;

import app.config.ServerUrls;
import app.net.callback2.RequestDefiner;
import app.util.text.StringBuilderHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ReportPgHotApi extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81033, new Class[0], String.class);
        return proxyResult.isSupported ? (String) proxyResult.result : StringBuilderHelper.concat(new StringBuilder(), ServerUrls.urlPrefixG, "reportpghot");
    }
}
