package com.dortefen.ralsavex.utils.pay;

import android.app.Activity;

import com.dortefen.ralsavex.function.pay.PayCallback;
import com.dortefen.ralsavex.function.pay.PayResultCallback;
import com.dortefen.ralsavex.utils.order.PayLauncher;
import com.dortefen.ralsavex.vo.order.OrderPayResultVo;
import com.dortefen.ralsavex.vo.order.PayCallbackVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

/**
 * Pays an order from the order confirm page: PayLauncher does the payment with the pay way of the
 * pay action type, and its outcome is handed on to the page's PayCallback.
 */
public final class PayUtils {

    private PayUtils() {
    }

    /**
     * @param payActionType picks the pay way (see PayLauncher)
     * @param payConfigId   the pay configuration the buyer chose
     * @param payId         the payment of the order
     * @param mchId         the merchant the payment goes to
     * @param extraData     the ext data the pay result brings back
     */
    public static void pay(Activity activity, String payActionType, String payConfigId, String payId,
                           String mchId, String extraData, final PayCallback callback) {
        PayLauncher.pay(activity, payActionType, payConfigId, payId, mchId, extraData, new PayResultCallback() {
            @Override
            public void onOrderButton(OrderDetailBtnVo vo) {
                if (callback != null) {
                    callback.onPayButton(vo);
                }
            }

            @Override
            public void onPayFailed() {
                if (callback != null) {
                    callback.onPayFailed();
                }
            }

            @Override
            public void onPayFailed(String message) {
                if (callback != null) {
                    callback.onPayFailed(message);
                }
            }

            @Override
            public void onPayResult(OrderPayResultVo payResult) {
                if (callback != null) {
                    callback.onPayResult(new PayCallbackVo(payResult != null && payResult.isSuccess()));
                }
            }
        });
    }
}
