/*
 * Supplies the endpoint for the CancelArbInfo call by overriding url() of RequestDefiner; unlike
 * the typed requests nearby, it binds no response type.
 */
package app.order.transfer2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;

public class CancelArbInfoRequest extends RequestDefiner {
    // Set by Robust when a hotfix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27497, new Class[0], String.class);
        // When an installed Robust patch handles this method, its returned string is used and the
        // built-in path below is skipped.
        if (result.isSupported) {
            return (String) result.result;
        }
        return "https://app.market.example/zzx/transfer/".concat(String.valueOf("cancelArbInfo"));
    }
}
