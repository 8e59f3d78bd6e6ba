package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class OrderTopNoticeReadEvent extends BaseEvent {
    private String respCode;
    private String orderId;
    private String content;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getContent() {
        return content;
    }
}
