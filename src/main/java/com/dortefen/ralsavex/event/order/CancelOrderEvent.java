/*
 * Carries an order cancellation: the order id and reason go in, and the order detail and a new
 * status come back. status has no getter, so only needRefreshOrder reads it.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * 取消订单事件
 */
public class CancelOrderEvent extends BaseEvent {
    private String mOrderId;
    private String mReason;
    private OrderDetailVo vo;
    private int status;

    public OrderDetailVo getVo() {
        return vo;
    }

    public String getmOrderId() {
        return mOrderId;
    }

    public String getmReason() {
        return mReason;
    }

    /**
     * 需要刷新状态
     */
    public boolean needRefreshOrder(int currentState) {
        // A status of 0 never triggers a refresh; for example, status 4 against currentState 2
        // returns true, and status 2 against 2 returns false.
        return status != 0 && status != currentState;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVo(OrderDetailVo vo) {
        this.vo = vo;
    }

    public void setmOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public void setmReason(String mReason) {
        this.mReason = mReason;
    }
}
