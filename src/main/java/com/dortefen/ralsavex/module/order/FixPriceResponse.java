/*
 * Turns the server's reply to a fix-price request into an OrderLedgerEvent and returns it through
 * module.finish. Success stores the detail, fail stores the status and message, and error changes
 * nothing.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderLedgerEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

class FixPriceResponse extends ZZStringResponse {

    final FixPriceModule module;
    final OrderLedgerEvent event;

    FixPriceResponse(FixPriceModule module, Class clazz, boolean isJsonObj, OrderLedgerEvent event) {
        super(clazz, isJsonObj);
        this.module = module;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(Object obj) {
        OrderDetailVo orderDetailVo = (OrderDetailVo) obj;

        handleOrderDetail(orderDetailVo);
    }

    public void handleOrderDetail(OrderDetailVo vo) {

        event.setOrderDetail(vo);
        module.finish(event);
    }

    @Override
    public void onFail(String json) {
        event.setStatus(status);
        // The error message is copied as is, so it may be empty or null.
        event.setErrMsg(getErrMsg());
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        module.finish(event);
    }
}
