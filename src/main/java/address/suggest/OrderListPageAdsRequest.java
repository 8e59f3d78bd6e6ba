/*
 * Deprecated request whose URL is the transfer base path plus "getOrderListPageAds"; it carries no
 * parameters of its own.
 */
package address.suggest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

/**
 * 订单列表页广告入口
 * 已废弃
 */
@Deprecated
public class OrderListPageAdsRequest extends RequestDefiner {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // Uses the PatchProxy result as the URL when isSupported is set, else joins base and path
        // in a new StringBuilder.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27268, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "getOrderListPageAds");
    }

}
