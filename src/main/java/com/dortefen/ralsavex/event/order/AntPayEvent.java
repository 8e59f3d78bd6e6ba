package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderParamVo;

/**
 * Asks for the instalment choices of an order about to be created. The reply puts an AntPayVo in
 * data; resultCode 1 success, 2 server error, 3 network error. orderParam is the order to create
 * once an instalment is picked.
 */
public class AntPayEvent extends BaseEvent {

    private OrderParamVo orderParam;
    private int resultCode;

    public OrderParamVo getOrderParam() {
        return orderParam;
    }

    public void setOrderParam(OrderParamVo orderParam) {
        this.orderParam = orderParam;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

}
