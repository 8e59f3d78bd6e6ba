package com.dortefen.ralsavex.function.pay;

import android.app.Activity;

import com.dortefen.ralsavex.vo.order.PayDataVo;

/**
 * 支付功能接口
 *
 */
public interface IPay {

    /***
     * 支付接口
     * @param activity 发起支付的 activity
     * @param orderId 订单 id
     * @param payType 支付类型
     * @param payPrice 需要支付的金额。
     * @param payInfo 支付信息
     * @param listener 支付成功或者失败调用的回调。
     */
    void pay(Activity activity, String orderId, String payType, String payPrice, String payInfo, String from, IPayResultListener listener, Boolean useNative);


    /**
     * Same payment as the overload above, but all payment fields come together in one PayDataVo
     * instead of separate strings.
     */
    public void pay(Activity activity, PayDataVo payDataVo, String from, IPayResultListener listener);
}
