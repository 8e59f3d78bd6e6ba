package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetDefaultSendInfoEvent extends BaseEvent {
    private String c;
    private String orderId;

    public String getC() {
        return c;
    }

    public String getOrderId() {
        return orderId;
    }
}
