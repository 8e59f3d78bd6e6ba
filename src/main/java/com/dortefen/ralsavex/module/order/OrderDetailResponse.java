/*
 * Completes a request for an OrderFullEvent whose handler is an AgreeRefundTask. Success stores
 * the parsed OrderDetailVo. Failure logs the reason and records the status and server error
 * message, and a network error is logged. finish is called on each of these paths.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderFullEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

class OrderDetailResponse extends ZZStringResponse {
    final AgreeRefundTask handler;
    final OrderFullEvent event;

    OrderDetailResponse(AgreeRefundTask h, Class r, boolean parseData, OrderFullEvent e) {
        super(r, parseData);
        handler = h;
        event = e;
    }

    @Override
    public void onSuccess(Object returnObj) {
        handleDetail((OrderDetailVo) returnObj);
    }

    public void handleDetail(OrderDetailVo data) {
        event.setOrderDetail(data);
        handler.finish(event);
    }

    @Override
    public void onFail(String reason) {
        DebugLog.log(reason);
        // The base class status is kept in the event's flag field.
        event.setFlag(status);
        event.setErrMsg(getErrMsg());
        handler.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        // The error is logged through toString, so a null error would throw here before finish.
        DebugLog.log(error.toString());
        handler.finish(event);
    }
}
