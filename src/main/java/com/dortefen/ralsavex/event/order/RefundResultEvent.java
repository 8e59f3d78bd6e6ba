package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when a refund action finished: whether it succeeded and the tip to show (the error message
 * holds the failure tip).
 */
public class RefundResultEvent extends BaseEvent {

    private boolean success;
    private String tip;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setResult(boolean success, String tip) {
        this.success = success;
        this.tip = tip;
    }

}
