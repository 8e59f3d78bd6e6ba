package com.dortefen.ralsavex.vo.order;

/**
 * The pay methods of an order being confirmed: the pay configuration (modes, default mode,
 * online and cash-on-delivery settings) and a tip shown under them.
 */
public class PayMethodVo {

    private PayConfigVo payConfig;
    private String payTip;

    public PayConfigVo getPayConfig() {
        return payConfig;
    }

    public void setPayConfig(PayConfigVo payConfig) {
        this.payConfig = payConfig;
    }

    public String getPayTip() {
        return payTip;
    }

    public void setPayTip(String payTip) {
        this.payTip = payTip;
    }

}
