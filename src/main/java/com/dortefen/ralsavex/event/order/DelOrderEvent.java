package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import java.util.List;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class DelOrderEvent extends BaseEvent {
    private int mRequestType;
    private String orderIds;

    public int getmRequestType() {
        return mRequestType;
    }

    public void setmRequestType(int mRequestType) {
        this.mRequestType = mRequestType;
    }

    public String getOrderIds() {
        return orderIds;
    }
}
