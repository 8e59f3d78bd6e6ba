package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.RemindSendVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class RemindSendEvent extends RequestEvent {
    private RemindSendVo remindSend;
    private int remindCount;
    private String orderId;

    public RemindSendVo getRemindSend() {
        return remindSend;
    }

    public void setRemindSend(RemindSendVo remindSend) {
        this.remindSend = remindSend;
    }

    public int getRemindCount() {
        return remindCount;
    }

    public void setRemindCount(int remindCount) {
        this.remindCount = remindCount;
    }

    public String getOrderId() {
        return orderId;
    }
}
