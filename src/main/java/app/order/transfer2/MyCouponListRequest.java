/*
 * Supplies the endpoint for the coupon-list call, with MyCouponListVo as the response type given
 * to TypedRequestDefiner.
 */
package app.order.transfer2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.MyCouponListVo;

import app.net.callback2.TypedRequestDefiner;

public class MyCouponListRequest extends TypedRequestDefiner<MyCouponListVo> {
    // Set by Robust when a hotfix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27504, new Class[0], String.class);
        // When a Robust patch handles url(), its string is returned as is and the built-in path is
        // never built.
        if (result.isSupported) {
            return (String) result.result;
        }
        // The all-lowercase segment getmycouponlist is appended to the base unchanged.
        return "https://app.market.example/zz/transfer/".concat(String.valueOf("getmycouponlist"));
    }
}
