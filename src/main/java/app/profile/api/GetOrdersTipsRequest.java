/*
 * Defines the request for the getOrdersTips endpoint on plain RequestDefiner, with no typed
 * answer. Only the URL is supplied.
 */
package app.profile.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

public class GetOrdersTipsRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // A patched result wins. Otherwise the base path and "getOrdersTips" are joined in a new
        // builder.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26263,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/",
                "getOrdersTips");
    }
}
