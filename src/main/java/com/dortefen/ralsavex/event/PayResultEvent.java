package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.PayExtDataVo;

/**
 * The result of a payment: whether the paying page should close, and the pay ext data.
 */
public class PayResultEvent extends BaseEvent {

    private boolean needFinish;

    private PayExtDataVo payExtData;

    public boolean isNeedFinish() {
        return needFinish;
    }

    public void setNeedFinish(boolean needFinish) {
        this.needFinish = needFinish;
    }

    public PayExtDataVo getPayExtData() {
        return payExtData;
    }

    public void setPayExtData(PayExtDataVo payExtData) {
        this.payExtData = payExtData;
    }
}
