/*
 * Completes the submitArbInfo request. It writes the parsed OrderDetailVo to the OrderPartyEvent
 * on success, or the server error message on failure, and then calls the handler's finish. A
 * network error finishes the event unchanged.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderPartyEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

class SubmitArbInfoResponse extends ZZStringResponse {
    final SubmitArbInfoHandler handler;
    final OrderPartyEvent event;

    SubmitArbInfoResponse(SubmitArbInfoHandler h, Class r, boolean parseData, OrderPartyEvent e) {
        super(r, parseData);
        handler = h;
        event = e;
    }

    @Override
    public void onSuccess(Object returnObj) {
        handleDetail((OrderDetailVo) returnObj);
    }

    public void handleDetail(OrderDetailVo data) {
        // A null parse result is stored as null, and the event is still finished.
        event.setOrderDetail(data);
        handler.finish(event);
    }

    @Override
    public void onFail(String reason) {
        event.setErrMsg(getErrMsg());
        handler.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        handler.finish(event);
    }
}
