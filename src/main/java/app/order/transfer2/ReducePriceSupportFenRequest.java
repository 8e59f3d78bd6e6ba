/*
 * Supplies the endpoint for the reducePriceSupportFen call, with ReducePriceVo as the typed
 * response.
 */
package app.order.transfer2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.ReducePriceVo;

import app.net.callback2.TypedRequestDefiner;

public class ReducePriceSupportFenRequest extends TypedRequestDefiner<ReducePriceVo> {
    // Set by Robust when a hotfix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27512, new Class[0], String.class);
        // A Robust patch that supports this method returns the URL itself, skipping the built-in
        // string.
        if (result.isSupported) {
            return (String) result.result;
        }
        // Shares its base prefix with FixPriceSupportFenRequest and CancelArbInfoRequest rather
        // than the one most requests here use.
        return "https://app.market.example/zzx/transfer/".concat(String.valueOf("reducePriceSupportFen"));
    }
}
