package com.ralsavex.checkorder.orderdetail.vo;

import com.ralsavex.check.base.order.RefundReasonVo;
import java.util.List;

/**
 * What the refund-reason dialog shows: the reasons and the id of the one chosen so far.
 */
public class RefundReasonVoWrapper {
    private List<RefundReasonVo> data;
    private String currentReasonId;

    public List<RefundReasonVo> getData() {
        return data;
    }

    public void setData(List<RefundReasonVo> data) {
        this.data = data;
    }

    public String getCurrentReasonId() {
        return currentReasonId;
    }

    public void setCurrentReasonId(String currentReasonId) {
        this.currentReasonId = currentReasonId;
    }
}
