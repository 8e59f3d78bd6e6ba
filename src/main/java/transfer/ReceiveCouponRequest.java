/*
 * Defines the coupon-claim call. It declares no result type and sits under the business portal
 * path rather than the transfer path.
 */
package transfer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

/**
 * 领取优惠券
 */
public class ReceiveCouponRequest extends TypedRequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16461, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The base here is the business-portal logic path, joined with the receiveCoupon endpoint
        // name.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzopen/bizportallogic/", "receiveCoupon");
    }
}
