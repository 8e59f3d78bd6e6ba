/*
 * Carries an updated OrderDetailVo to subscribers. refreshPosition defaults to true, so receivers
 * apply position handling unless the sender clears it.
 */
package com.dortefen.ralsavex.event.dispatch;

import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public class DispatchOrderChangedEvent extends DispatchBaseEvent{


    /**
     * Stays null until setResult is called, so receivers should check it.
     */
    private OrderDetailVo result;

    /**
     * 本次操作是否需要处理位移
     */
    private boolean refreshPosition = true;


    public OrderDetailVo getResult() {
        return result;
    }

    public boolean isRefreshPosition() {
        return refreshPosition;
    }

    public void setRefreshPosition(boolean refreshPosition) {
        this.refreshPosition = refreshPosition;
    }

    public void setResult(OrderDetailVo result) {
        this.result = result;
    }
}
