/*
 * Completes the cancel refund request. Success stores the parsed OrderDetailVo on the
 * OrderQuantityEvent, failure records the status and error message, and a network error passes the
 * event back unchanged. Each path ends in the handler's finish.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderQuantityEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

class CancelRefundAfterDeliverResponse extends ZZStringResponse {
    final CancelRefundAfterDeliverHandler handler;
    final OrderQuantityEvent event;

    CancelRefundAfterDeliverResponse(CancelRefundAfterDeliverHandler h, Class r, boolean parseData, OrderQuantityEvent e) {
        super(r, parseData);
        handler = h;
        event = e;
    }

    @Override
    public void onSuccess(Object returnObj) {
        handleDetail((OrderDetailVo) returnObj);
    }

    public void  handleDetail(OrderDetailVo detail) {
        event.setOrderDetail(detail);
        handler.finish(event);
    }

    @Override
    public void  onFail(String msg) {
        // The base class status is kept in the quantity field, next to the server error message.
        event.setQuantity(status);
        event.setErrMsg(getErrMsg());
        handler.finish(event);
    }

    @Override
    public void  onError(VolleyError error) {
        handler.finish(event);
    }
}
