/*
 * Builds a paged request for the user's coupon tab. url() joins a fixed base address with the
 * endpoint path, and the three setters write pageNum, pageSize and type into the inherited
 * entity's parameters. Each setter returns this, so calls chain, and each method first asks
 * PatchProxy whether a patch handles it.
 */
package app.transfer.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

public class CouponTabRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // If a patch handles the call, its result is returned and the built-in address below is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25598, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder builder = new StringBuilder();
        return StringUtils2.concat(builder, "https://app.secondhand.example/api/v2/", "infologic/getusercoupontab");
    }

    public CouponTabRequest setPageNum(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25599, new Class[]{String.class}, CouponTabRequest.class);
        if (result.isSupported) {
            return (CouponTabRequest) result.result;
        }
        // With no entity the value is silently dropped, yet this is still returned, so a chain of
        // setters never breaks.
        if (this.entity != null) {
            this.entity.addParam("pageNum", str);
        }
        return this;
    }

    public CouponTabRequest setPageSize(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25600, new Class[]{String.class}, CouponTabRequest.class);
        if (result.isSupported) {
            return (CouponTabRequest) result.result;
        }
        if (this.entity != null) {
            this.entity.addParam("pageSize", str);
        }
        return this;
    }

    public CouponTabRequest setType(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 25601, new Class[]{String.class}, CouponTabRequest.class);
        if (result.isSupported) {
            return (CouponTabRequest) result.result;
        }
        if (this.entity != null) {
            this.entity.addParam("type", str);
        }
        return this;
    }
}
