/*
 * Defines the request for the path "getbaobeisuggestprice" on ServerUrls.baseHostPrimary, typed
 * with GoodSuggestPriceInfo; its only behaviour is building that URL.
 */
package app.publish.request2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.vo.GoodSuggestPriceInfo;

import app.net.callback2.TypedRequestDefiner;
import app.config.server.url.ServerUrls;
import app.util.text.StringUtils2;

public class BaobeiSuggestPriceRequest extends TypedRequestDefiner<GoodSuggestPriceInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // When a Robust patch reports the call as supported, the patch's string is returned and
        // the host and path below are never combined.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81455, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), ServerUrls.baseHostPrimary, "getbaobeisuggestprice");
    }
}
