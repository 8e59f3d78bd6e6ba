package com.dortefen.ralsavex.function.deal;

import com.dortefen.ralsavex.vo.PayResultVo;

/**
 * 支付功能支付结果监听处理
 */
public interface IPayResultListener {

    /**
     * 支付成功
     *
     * @param payResultVo   支付结果数据
     * @param sourcePageTag 请求来源中的pageTag
     */
    void onPaySuccess(PayResultVo payResultVo, String sourcePageTag);

    /**
     * 支付失败处理
     *
     * @param errorMsg 支付失败信息
     */
    void onPayFail(String errorMsg);

}
