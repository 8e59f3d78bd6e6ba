/*
 * Pairs an order id with its arbitration-eligibility value so a subscriber can match the result to
 * its order; both fields start null and are set by plain setters.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.CanArbitionVo;

/**
 * 仲裁状态事件
 */
public class AccessArbitionStatusEvent extends BaseEvent {
    private CanArbitionVo mCanArbitionVo;
    private String mOrderId;

    public CanArbitionVo getCanArbitionVo() {
        return mCanArbitionVo;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public void setCanArbitionVo(CanArbitionVo canArbitionVo) {
        mCanArbitionVo = canArbitionVo;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }
}
