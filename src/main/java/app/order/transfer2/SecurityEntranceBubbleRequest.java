/*
 * Supplies the endpoint for the security-entrance bubble info call, typed to
 * SecurityEntranceBubbleVo.
 */
package app.order.transfer2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.SecurityEntranceBubbleVo;

import app.net.callback2.TypedRequestDefiner;

public class SecurityEntranceBubbleRequest extends TypedRequestDefiner<SecurityEntranceBubbleVo> {
    // Set by Robust when a hotfix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27514, new Class[0], String.class);
        // When a Robust patch handles url(), its result is returned and the built-in path is
        // skipped.
        if (result.isSupported) {
            return (String) result.result;
        }
        // Unlike the transfer requests, this joins a v2 base with a two-segment path and
        // concatenates the literal directly, without String.valueOf.
        return "https://app.market.example/zz/v2/".concat("zzcorecyclelogic/securityEntranceBubbleInfo");
    }
}
