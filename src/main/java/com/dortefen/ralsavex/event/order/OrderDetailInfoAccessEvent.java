/*
 * Pairs an order id with the OrderDetailVo loaded for it. Both fields are public, so code can read
 * or write them directly as well as through the accessors, and both paths see the same values.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public class OrderDetailInfoAccessEvent extends BaseEvent {

    public OrderDetailVo vo;
    public String mOrderId ;

    public OrderDetailVo getVo() {
        return vo;
    }

    public void setVo(OrderDetailVo vo) {
        this.vo = vo;
    }

    public String getmOrderId() {
        return mOrderId;
    }

    public void setmOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }
}
