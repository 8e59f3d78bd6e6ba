package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.event.order2.OrderDetailEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Puts the cancel-refund reply onto the originating event; every path ends in
 * module.finish(event).
 */
class CancelRefundResponse extends ZZStringResponse{

    final CancelRefundModule module;
    final OrderDetailEvent event;

    CancelRefundResponse(CancelRefundModule module, Class clazz, OrderDetailEvent event){
        super(clazz);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(Object reVo) {
        deliverOrderDetail((OrderDetailVo)reVo);
    }

    public void deliverOrderDetail(OrderDetailVo refund){
        event.setOrderDetail(refund);
        module.finish(event);
    }

    @Override
    public void onFail(String errMsg) {
        DebugLog.log(errMsg);
        // Only failure copies the status code into count and the error message into errMsg;
        // onError leaves both as they were.
        event.setCount(status);
        event.setErrMsg(getErrMsg());
        module.finish(event);
    }

    @Override
    public void onError(VolleyError e) {
        DebugLog.log(e.toString());
        module.finish(event);
    }
}
