package com.dortefen.ralsavex.event.logistics;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetDeliverVoucherListEvent extends BaseEvent {
    private boolean resSuccess;
    private String orderId;
    private Object logisticsCompany;

    public boolean isResSuccess() {
        return resSuccess;
    }

    public void setResSuccess(boolean resSuccess) {
        this.resSuccess = resSuccess;
    }

    public String getOrderId() {
        return orderId;
    }

    public Object getLogisticsCompany() {
        return logisticsCompany;
    }
}
