package com.dortefen.ralsavex.event.order2;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the M-site pay URL of one payment. requestState tells the outcome apart: 0 not sent
 * yet, 1 success (getData() holds the CreateOrderAlertVo reply), 2 refused by the server, 3 network error.
 */
public class GetMWebPayUrlEvent extends BaseEvent {
    private String mchId;
    private String payActionType;
    private String payConfigId;
    private String payId;
    private int requestState;

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getPayActionType() {
        return payActionType;
    }

    public void setPayActionType(String payActionType) {
        this.payActionType = payActionType;
    }

    public String getPayConfigId() {
        return payConfigId;
    }

    public void setPayConfigId(String payConfigId) {
        this.payConfigId = payConfigId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public int getRequestState() {
        return requestState;
    }

    public void setRequestState(int requestState) {
        this.requestState = requestState;
    }
}
