/*
 * Extends the payment result listener. It redeclares the result and both failure callbacks, and
 * adds onAlertReturn, which receives the button value when the result dialog closes.
 */
package com.dortefen.ralsavex.function.pay;

import com.dortefen.ralsavex.vo.order.PayInfoStateVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

public interface IOrderPayResultListener extends IPayResultListener {

    @Override
    void onPayFailed();

    @Override
    void onPayFailed(String payWay);

    @Override
    void onPayResult(PayInfoStateVo stateVo);

    /**
     * 在支付结果弹窗的弹窗消失时的回调
     */
    void onAlertReturn(OrderDetailBtnVo alertBtnVo);

}
