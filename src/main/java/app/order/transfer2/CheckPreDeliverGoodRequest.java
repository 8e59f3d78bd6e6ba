/*
 * Supplies the endpoint for the checkPreDeliverGood call, typed so the TypedRequestDefiner base
 * pairs it with a CheckPreDeliverGoodVo response.
 */
package app.order.transfer2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.CheckPreDeliverGoodVo;

import app.net.callback2.TypedRequestDefiner;

public class CheckPreDeliverGoodRequest extends TypedRequestDefiner<CheckPreDeliverGoodVo> {
    // Set by Robust when a hotfix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27499, new Class[0], String.class);
        // A supported Robust patch overrides the URL; otherwise the method falls through to the
        // built-in string.
        if (result.isSupported) {
            return (String) result.result;
        }
        // String.valueOf on a literal returns it unchanged, so this is plain base-plus-segment
        // concatenation.
        return "https://app.market.example/zz/transfer/".concat(String.valueOf("checkPreDeliverGood"));
    }
}
