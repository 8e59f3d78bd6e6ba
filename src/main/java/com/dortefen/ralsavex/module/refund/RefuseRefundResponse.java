package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.event.order2.OrderDetailExtrasEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Puts the refuse-refund reply onto the event; every path ends in module.finish(event).
 */
class RefuseRefundResponse extends ZZStringResponse {

    final RefuseRefundModule module;
    final OrderDetailExtrasEvent event;

    RefuseRefundResponse(RefuseRefundModule module, Class clazz, OrderDetailExtrasEvent event){
        super(clazz);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(Object reVo) {
        deliverOrderDetail((OrderDetailVo)reVo);
    }

    public void deliverOrderDetail(OrderDetailVo orderDetailVo){
        event.setOrderDetail(orderDetailVo);
        DebugLog.log(orderDetailVo.toString());
        module.finish(event);
    }

    @Override
    public void onFail(String errMsg) {
        DebugLog.log(errMsg);
        // Failure stores the status code in count but, unlike the cancel reply, leaves the error
        // message unset.
        event.setCount(status);
        module.finish(event);
    }

    @Override
    public void onError(VolleyError e) {
        DebugLog.log(e.toString());
        module.finish(event);
    }
}
