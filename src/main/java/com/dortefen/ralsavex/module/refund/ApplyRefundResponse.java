package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.event.order2.OrderInfoEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Puts the apply-refund reply onto the event; every path ends in module.finish(event).
 */
class ApplyRefundResponse extends ZZStringResponse {

    final ApplyRefundModule module;
    final OrderInfoEvent event;

    ApplyRefundResponse(ApplyRefundModule module, Class clazz, OrderInfoEvent event) {
        super(clazz);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(Object reVo) {
        deliverOrderDetail((OrderDetailVo) reVo);
    }

    public void deliverOrderDetail(OrderDetailVo orderDetailVo) {
        event.setOrderDetail(orderDetailVo);
        module.finish(event);
    }

    @Override
    public void onFail(String errMsg) {
        DebugLog.log(errMsg);
        // Failure copies status into count; onError leaves the event unchanged before finishing
        // it.
        event.setCount(status);
        module.finish(event);
    }

    @Override
    public void onError(VolleyError e) {
        DebugLog.log(e);
        module.finish(event);
    }
}
