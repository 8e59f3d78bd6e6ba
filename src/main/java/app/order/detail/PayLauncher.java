/*
 * Starts a payment by choosing a pay implementation from the factory by the requested pay type. It
 * passes that implementation the order's id, name, detail, amount and result listener. The plain
 * form always passes Boolean.TRUE as the last flag, while the flag form passes the caller's value
 * through unchanged.
 */
package app.order.detail;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.function.pay.IPayResultListener;

import app.pay2.PayFactory;

import java.util.ArrayList;
import java.util.List;

public class PayLauncher {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled once when the class loads; because it is a mutable static list, a change made by any
     * code is seen by every caller.
     */
    public static final List<String> payResultCodes = new ArrayList<String>();

    static {
        payResultCodes.add("0");
        payResultCodes.add("3");
        payResultCodes.add("6");
    }

    public static void startPay(Activity context, String targetPayType, String orderId, String orderName, String orderDetail,
                         String moneyAmount, IPayResultListener resultListener) {
        if (PatchProxy.proxy(new Object[]{context, targetPayType, orderId, orderName, orderDetail, moneyAmount, resultListener}, null, changeQuickRedirect, true, 29567, new Class[]{Activity.class, String.class, String.class, String.class, String.class, String.class, IPayResultListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The same type string both selects the implementation and is passed on to it.
        PayFactory.create(targetPayType).pay(context, targetPayType, orderId, orderName, orderDetail, moneyAmount, resultListener, Boolean.TRUE);
    }

    public static void startPayWithFlag(Activity context, String targetPayType, String orderId, String orderName, String orderDetail,
                                 String moneyAmount, IPayResultListener resultListener, Boolean flag) {
        if (PatchProxy.proxy(new Object[]{context, targetPayType, orderId, orderName, orderDetail, moneyAmount, resultListener, flag}, null, changeQuickRedirect, true, 29568, new Class[]{Activity.class, String.class, String.class, String.class, String.class, String.class, IPayResultListener.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // flag is a Boolean and may be null; it reaches the implementation unchanged.
        PayFactory.create(targetPayType).pay(context, targetPayType, orderId, orderName, orderDetail, moneyAmount, resultListener, flag);
    }
}
