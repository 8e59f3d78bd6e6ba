/*
 * Builds the string key for an order pop-up window from a business type and an order id.
 */
package app.eventlog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

public final class OrderPopupKeys {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * @param businessType 业务类型
     * @param orderId      订单id
     */
    public static String orderPopupKey(String businessType, String orderId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{businessType, orderId}, null, changeQuickRedirect, true, 4966, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The four pieces go to StringUtils2 in this order: for businessType "a" and orderId "1"
        // they are "order_pop_up_window:", "a", ", " and "1".
        return StringUtils2.concatFourStrings("order_pop_up_window:", businessType, ", ", orderId);
    }

}
