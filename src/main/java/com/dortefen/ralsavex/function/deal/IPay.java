package com.dortefen.ralsavex.function.deal;

import android.app.Activity;

import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * 支付功能接口
 */
public interface IPay {

    /**
     * 实现方持有activity，供支付使用
     *
     * @param activity 供调用
     */
    void bindActivity(Activity activity);

    /**
     * 发起支付请求
     *
     * @param receiptVo       订单信息
     * @param fromReadPayType 支付请求来源
     * @param requestQueue    支付请求接口队列
     */
    void pay(OrderDetailVo receiptVo, String fromReadPayType, RequestQueue requestQueue, String pageTag, String tradeId);

}
