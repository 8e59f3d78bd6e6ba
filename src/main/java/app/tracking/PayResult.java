/*
 * Payment outcome filled by Gson, with an optional error code and message and card details.
 * payStatus starts as a cancel status, so a response without that key reads as cancelled.
 */
package app.tracking;

import app.annotation.KeepFields;

/**
 * 支付结果
 */
@KeepFields public class PayResult {

    /**
     * 错误信息
     */
    public String extraMsg;

    /**
     * 错误码
     */
    public String errorCode;

    /**
     * 支付状态，默认为取消
     */
    public String payStatus = "JDP_PAY_CANCEL";

    /**
     * 支付结果附带的银行卡信息
     */
    public BankCardInfo extraData;

    private static final long serialVersionUID = 1L;

}
