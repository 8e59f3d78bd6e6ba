/*
 * Picks the buy-order or sell-order list endpoint from the static orderType, which is read each
 * time url() runs.
 */
package address.suggest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;

/**
 * 获取买入或卖出订单列表的接口请求类
 */

public class OrderListRequest extends RequestDefiner {

    /**
     * Shared by every instance and read when the URL is built: "1" selects "getBuyOrders1", and
     * any other value, null included, selects "getSellerOrders2". Set it before the request builds
     * its URL.
     */
    public static String orderType;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27279, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        return sb.append("https://app.market.example/api/transfer/").append("1".equals(orderType) ? "getBuyOrders1" : "getSellerOrders2").toString();
    }

}
