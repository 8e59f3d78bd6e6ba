package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.CommonStringVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class NotifyOtherSideEvent extends BaseEvent {
    private String orderId;
    private String uid;
    private CommonStringVo commonStringMsg;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public CommonStringVo getCommonStringMsg() {
        return commonStringMsg;
    }

    public void setCommonStringMsg(CommonStringVo commonStringMsg) {
        this.commonStringMsg = commonStringMsg;
    }
}
