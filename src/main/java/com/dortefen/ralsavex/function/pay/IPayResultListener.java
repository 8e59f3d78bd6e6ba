/*
 * Callbacks for one payment attempt: a state result, a failure with or without the payment way,
 * and a jump notice.
 */
package com.dortefen.ralsavex.function.pay;

import com.dortefen.ralsavex.vo.order.PayInfoStateVo;

public interface IPayResultListener {
    /**
     * 支付结果回调
     */
    void onPayResult(PayInfoStateVo stateVo);

    /**
     * 支付失败回调
     */
    void onPayFailed();

    void onPayFailed(String payWay);

    /**
     * 支付跳转回调
     */
    void onPayJump();
}
