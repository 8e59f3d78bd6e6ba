/*
 * Completes a buyer return request by copying the server result into the OrderAddressEvent. It
 * calls the handler's finish on each of the three paths: success, business failure and network
 * error.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderAddressEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

class BuyerReturnResponse extends ZZStringResponse {
    final BuyerReturnHandler handler;
    final OrderAddressEvent event;

    BuyerReturnResponse(BuyerReturnHandler h, Class r, boolean parseData, OrderAddressEvent e) {
        super(r, parseData);
        handler = h;
        event = e;
    }

    @Override
    public void onSuccess(Object returnObj) {
        handleDetail((OrderDetailVo) returnObj);
    }

    public void  handleDetail(OrderDetailVo detail) {
        // A non-empty message in the returned detail is copied into the event's phone field; a
        // null detail skips this step but is still stored below.
        if (detail != null && !StringUtils.isEmpty(detail.getMsg())) {
            event.setPhone(detail.getMsg());
        }
        event.setOrderDetail(detail);
        handler.finish(event);
    }

    @Override
    public void onFail(String reason) {
        // status and getCode come from the response base class; the code is kept in the event's
        // page index field.
        event.setStatus(status);
        event.setPageIndex(getCode());
        if (!StringUtils.isEmpty(getErrMsg())) {
            event.setErrMsg(getErrMsg());
        }
        handler.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        handler.finish(event);
    }
}
