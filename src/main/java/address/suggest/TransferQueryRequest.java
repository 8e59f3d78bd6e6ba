/*
 * Returns a fixed literal address for an untyped transfer query, with no StringUtils2 joining. A
 * patch in changeQuickRedirect can still replace it.
 */
package address.suggest;

import app.net.callback2.RequestDefiner;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class TransferQueryRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27300, new Class[0], String.class);
        // A supported patch result is returned in place of the literal.
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return "https://app.shop.example/zz/transfer/query";
    }
}
