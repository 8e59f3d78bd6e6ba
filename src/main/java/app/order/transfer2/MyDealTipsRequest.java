/*
 * Supplies the endpoint for the getmydealtips call; the TypedRequestDefiner base is used raw, with
 * no response type argument.
 */
package app.order.transfer2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.TypedRequestDefiner;

public class MyDealTipsRequest extends TypedRequestDefiner {
    // Set by Robust when a hotfix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27506, new Class[0], String.class);
        // A supported Robust patch returns its own URL; otherwise the built-in one below is used.
        if (result.isSupported) {
            return (String) result.result;
        }
        return "https://app.market.example/zz/transfer/".concat(String.valueOf("getmydealtips"));
    }
}
