/*
 * Supplies the endpoint for fetching an order, typed to OrderDetailVo, the same response type
 * UpdateOrderAddressRequest declares.
 */
package app.order.transfer2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.net.callback2.TypedRequestDefiner;

public class OrderDetailRequest extends TypedRequestDefiner<OrderDetailVo> {
    // Set by Robust when a hotfix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27508, new Class[0], String.class);
        // If a Robust patch supports url(), its result replaces the built-in string; otherwise
        // control falls through.
        if (result.isSupported) {
            return (String) result.result;
        }
        // Base and segment are joined with concat, which adds no separator, so the base must keep
        // its trailing slash.
        return "https://app.market.example/zz/transfer/".concat(String.valueOf("getOrder"));
    }
}
