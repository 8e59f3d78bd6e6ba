/*
 * Typed request definition, declared without a type argument, whose url concatenates
 * ServerUrls.urlPrefixG with the path getanalyzethirdpartinfobyid. A Robust patch that handles url
 * supplies the returned String in place of the built address.
 */
package app.publish.request;

import app.config.ServerUrls;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringBuilderHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ThirdPartInfoApi extends TypedRequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80998, new Class[0], String.class);
        return proxyResult.isSupported ? (String) proxyResult.result : StringBuilderHelper.concat(new StringBuilder(), ServerUrls.urlPrefixG, "getanalyzethirdpartinfobyid");
    }
}
