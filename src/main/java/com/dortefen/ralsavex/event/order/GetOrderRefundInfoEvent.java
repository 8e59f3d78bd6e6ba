package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.UserRefundPageVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetOrderRefundInfoEvent extends BaseEvent {
    private UserRefundPageVo vo;
    private String orderId;
    private String refundServiceId;
    private String uid;

    public UserRefundPageVo getVo() {
        return vo;
    }

    public void setVo(UserRefundPageVo vo) {
        this.vo = vo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRefundServiceId() {
        return refundServiceId;
    }

    public void setRefundServiceId(String refundServiceId) {
        this.refundServiceId = refundServiceId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
