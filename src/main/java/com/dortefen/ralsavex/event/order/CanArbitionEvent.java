package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.CanArbitionVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class CanArbitionEvent extends RequestEvent {
    private String orderId;
    private CanArbitionVo canArbition;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public CanArbitionVo getCanArbition() {
        return canArbition;
    }

    public void setCanArbition(CanArbitionVo canArbition) {
        this.canArbition = canArbition;
    }
}
