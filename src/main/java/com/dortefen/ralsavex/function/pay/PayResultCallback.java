package com.dortefen.ralsavex.function.pay;

import com.dortefen.ralsavex.vo.order.OrderPayResultVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

/**
 * What a payment started through PayLauncher reports: the result, a failure (with or without a
 * message), or an order button the server sent instead (for example an alert to show).
 */
public interface PayResultCallback {

    void onOrderButton(OrderDetailBtnVo vo);

    void onPayFailed();

    void onPayFailed(String message);

    void onPayResult(OrderPayResultVo payResult);
}
