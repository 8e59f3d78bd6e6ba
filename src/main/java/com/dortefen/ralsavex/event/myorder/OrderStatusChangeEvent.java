package com.dortefen.ralsavex.event.myorder;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Deletes the chosen orders (orderIds, joined by ","). resultState 1 is done (data holds the
 * OrderOperateResult), 2 failed with a message, 3 failed and the choice is kept to retry.
 */
public class OrderStatusChangeEvent extends BaseEvent {

    private String orderIds;
    private int resultState;

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public int getResultState() {
        return resultState;
    }

    public void setResultState(int resultState) {
        this.resultState = resultState;
    }
}
