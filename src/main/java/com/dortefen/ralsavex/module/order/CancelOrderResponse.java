/*
 * Turns the cancel order reply into updates on the OrderStatusEvent and calls the handler's finish
 * after each of success, failure and network error.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderStatusEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

class CancelOrderResponse extends ZZStringResponse {
    final CancelOrderHandler handler;
    final OrderStatusEvent event;

    CancelOrderResponse(CancelOrderHandler h, Class r, boolean parseData, OrderStatusEvent e) {
        super(r, parseData);
        handler = h;
        event = e;
    }

    @Override
    public void onSuccess(Object returnObj) {
        handleDetail((OrderDetailVo) returnObj);
    }

    public void  handleDetail(OrderDetailVo detail) {
        // The parsed detail is stored without a check, so a null result is passed on as null.
        event.setOrderDetail(detail);
        handler.finish(event);
    }

    @Override
    public void  onFail(String msg) {
        // Only the base class status is kept on failure; no error message is copied to the event.
        event.setStatus(status);
        handler.finish(event);
    }

    @Override
    public void  onError(VolleyError error) {
        handler.finish(event);
    }
}
