package com.dortefen.ralsavex.utils.order;

import android.app.Activity;

import com.dortefen.ralsavex.function.pay.IOrderPayResultListener;
import com.dortefen.ralsavex.function.pay.PayResultCallback;
import com.dortefen.ralsavex.vo.order.OrderPayResultVo;
import com.dortefen.ralsavex.vo.order.PayDataVo;
import com.dortefen.ralsavex.vo.order.PayInfoStateVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

import java.util.HashMap;
import java.util.Map;

import app.pay2.PayFactory;

/**
 * Starts the payment of an order with the pay way of its pay action type (PayFactory) and hands
 * the outcome to a PayResultCallback.
 */
public class PayLauncher {

    private PayLauncher() {
    }

    /**
     * @param payActionType picks the pay way ("1" web, "2" WeChat, "3" Alipay, "4" JD, else web)
     * @param payConfigId   the pay configuration the buyer chose, sent in the pay data under "payConfigId"
     * @param payId         the payment of the order
     * @param mchId         the merchant the payment goes to
     * @param payParams     the ext data the pay result brings back (WxPayUtils.buildExtData)
     */
    public static void pay(Activity activity, String payActionType, String payConfigId, String payId, String mchId,
                           String payParams, final PayResultCallback callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onPayFailed();
            }
            return;
        }
        PayDataVo payData = new PayDataVo();
        payData.setPayId(payId);
        payData.setMchId(mchId);
        Map<String, String> data = new HashMap<>();
        data.put("payConfigId", payConfigId);
        payData.setData(data);
        PayFactory.create(payActionType).pay(activity, payData, payParams, new IOrderPayResultListener() {
            @Override
            public void onPayFailed() {
                if (callback != null) {
                    callback.onPayFailed();
                }
            }

            @Override
            public void onPayFailed(String payWay) {
                if (callback != null) {
                    callback.onPayFailed(payWay);
                }
            }

            @Override
            public void onPayResult(PayInfoStateVo stateVo) {
                if (callback != null) {
                    callback.onPayResult(new OrderPayResultVo(stateVo != null && stateVo.hasPayComplete()));
                }
            }

            @Override
            public void onAlertReturn(OrderDetailBtnVo alertBtnVo) {
                if (callback != null) {
                    callback.onOrderButton(alertBtnVo);
                }
            }

            @Override
            public void onPayJump() {
            }
        });
    }
}
