package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.event.order2.RefundValueEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.RefundValue;

/**
 * Puts the RefundValue reply onto the event; every path ends in module.finish(event).
 */
class OrderInfoResponse extends ZZStringResponse {

    final OrderInfoModule module;
    final RefundValueEvent event;

    OrderInfoResponse(OrderInfoModule module, Class clazz, RefundValueEvent event){
        super(clazz);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(Object reVo) {
        deliverRefundValue((RefundValue)reVo);
    }

    public void deliverRefundValue(RefundValue refundValue){
        event.setRefundValue(refundValue);
        module.finish(event);
    }

    @Override
    public void onFail(String errMsg) {
        // Unlike the cancel, refuse and apply replies, failure sets neither count nor an error
        // message on the event.
        DebugLog.log(errMsg);
        module.finish(event);
    }

    @Override
    public void onError(VolleyError e) {
        DebugLog.log(e.toString());
        module.finish(event);
    }
}
