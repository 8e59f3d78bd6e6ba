package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.event.order2.RefundListEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.RefundVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Puts the refund list onto the event; failure and error leave the list unset.
 */
class RefundInfoResponse extends ZZStringResponse<RefundVo[]> {

    final RefundInfoModule module;
    final RefundListEvent event;

    RefundInfoResponse(RefundInfoModule module, Class clazz, RefundListEvent event){
        super(clazz);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(RefundVo[] reVo) {
        deliverRefunds(reVo);
    }

    public void deliverRefunds(RefundVo[] refunds){
        // Arrays.asList is fixed-size, so it is copied into an ArrayList that callers can grow or
        // shrink.
        event.setRefunds(new ArrayList<>(Arrays.asList(refunds)));
        module.finish(event);
    }

    @Override
    public void onFail(String errMsg) {
        DebugLog.log(errMsg);
        module.finish(event);
    }

    @Override
    public void onError(VolleyError e) {
        DebugLog.log(e.toString());
        module.finish(event);
    }
}
