package app.pay.bridge;

/**
 * 支付请求信息
 */
public class PayRequest {

    /**
     * 支付信息
     */
    public String payData;

    /**
     * 支付方式
     */
    public String payType = "05";
}
