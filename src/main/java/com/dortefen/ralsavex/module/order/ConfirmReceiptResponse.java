/*
 * Finishes a confirm receipt request on each outcome. On success it writes the parsed
 * OrderDetailVo to the OrderFilterEvent; on failure it writes the status and the server error
 * message.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderFilterEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

class ConfirmReceiptResponse extends ZZStringResponse {
    final ConfirmReceiptHandler handler;
    final OrderFilterEvent event;

    ConfirmReceiptResponse(ConfirmReceiptHandler h, Class r, boolean parseData, OrderFilterEvent e) {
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
        // The quantity field holds the base class status here, and the error message is copied as
        // returned, even when it is empty.
        event.setQuantity(status);
        event.setErrMsg(getErrMsg());
        handler.finish(event);
    }

    @Override
    public void  onError(VolleyError error) {
        handler.finish(event);
    }
}
