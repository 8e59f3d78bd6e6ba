/*
 * Defines the request that queries payment information, supplying only its URL to RequestDefiner.
 */
package app.pay2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

/**
 * Description : 查询支付信息的接口
 */
public class PayInfoQuery extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22377, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Builds the URL from the transfer API base and the queryPayInfo path segment, using a new
        // StringBuilder on each call; a patch can supply a different URL.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "queryPayInfo");
    }
}
