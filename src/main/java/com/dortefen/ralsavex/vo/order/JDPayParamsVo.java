/*
 * Carries the four values handed to a payment SDK call: app id, order id, merchant id and
 * signature data. They are stored as given, and nothing here builds, checks or signs them. The
 * app_id accessors keep the underscore, and @Keep stops code shrinking from renaming the members.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 调起京东支付SDK用的参数
 */
@Keep
public class JDPayParamsVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String app_id;
    private String orderId;
    private String merchantId;
    private String signData;

    public String getApp_id() {
        return app_id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSignData() {
        return signData;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }
}
