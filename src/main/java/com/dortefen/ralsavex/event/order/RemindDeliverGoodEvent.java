package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.RemindSendVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class RemindDeliverGoodEvent extends BaseEvent {
    private int status;
    private RemindSendVo remindSendVo;
    private String orderId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public RemindSendVo getRemindSendVo() {
        return remindSendVo;
    }

    public void setRemindSendVo(RemindSendVo remindSendVo) {
        this.remindSendVo = remindSendVo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * True only when a non-zero status was stored and it differs from the argument.
     */
    public boolean needRefreshOrder(int status) {
        return this.status != 0 && this.status != status;
    }
}
