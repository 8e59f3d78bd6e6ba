package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when a payment comes back from the pay app: the ext data the payment was started with
 * (see WxPayUtils.buildExtData), whether the payment is only prepared, and the error message.
 */
public class PayCallbackEvent extends BaseEvent {

    private String extData;
    private boolean prepared;

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

}
