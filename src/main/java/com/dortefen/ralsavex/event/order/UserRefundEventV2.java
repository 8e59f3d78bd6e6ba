/*
 * Carries the refund page state together with the order detail and refund submission objects. Each
 * value is stored and returned as given, with no defaults beyond 0 and null.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderRefundSubmitVo;

/**
 * 申请退款eventV2
 * 
 */
public class UserRefundEventV2 extends BaseEvent {
    /**
     * 页面状态
     */
    private int status;

    private OrderDetailVo vo;
    
    private OrderRefundSubmitVo submitVo;


    public int getStatus() {
        return status;
    }

    public OrderRefundSubmitVo getSubmitVo() {
        return submitVo;
    }

    public OrderDetailVo getVo() {
        return vo;
    }

    /**
     * Has no range check; any int is kept as the page state.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubmitVo(OrderRefundSubmitVo submitVo) {
        this.submitVo = submitVo;
    }

    public void setVo(OrderDetailVo vo) {
        this.vo = vo;
    }
}
