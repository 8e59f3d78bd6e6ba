package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.RefundInfoVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class RefundInfoEvent extends RequestEvent {
    private String refundId;
    private RefundInfoVo refundInfo;

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public RefundInfoVo getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(RefundInfoVo refundInfo) {
        this.refundInfo = refundInfo;
    }
}
