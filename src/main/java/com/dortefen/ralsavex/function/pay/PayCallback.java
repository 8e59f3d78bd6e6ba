package com.dortefen.ralsavex.function.pay;

import com.dortefen.ralsavex.vo.order.PayCallbackVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

/**
 * What a payment started through PayUtils reports: the client-side result, a failure (with or
 * without a message), or an order button the server sent instead of paying (an alert to show).
 */
public interface PayCallback {

    void onPayResult(PayCallbackVo callbackVo);

    void onPayFailed();

    void onPayFailed(String text);

    void onPayButton(OrderDetailBtnVo buttonVo);
}
