/*
 * Receives the reply to a refund-info request, stores a parsed RefundInfoVo on the event on
 * success, and always finishes the event through the owning RefundInfoHandler. Unlike the other
 * order responses here, the fail path sets no error message and only logs the raw reply.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.RefundInfoEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.order.RefundInfoVo;

class RefundInfoResponse extends ZZStringResponse<RefundInfoVo> {

    final RefundInfoHandler owner;
    final RefundInfoEvent event;

    RefundInfoResponse(RefundInfoHandler owner, Class objClazz, boolean isCache, RefundInfoEvent event) {
        super(objClazz, isCache);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(RefundInfoVo data) {
        deliverRefundInfo(data);
    }

    /**
     * A null data value is stored as is; finish runs in every case.
     */
    public void deliverRefundInfo(RefundInfoVo data) {
        this.event.setRefundInfo(data);
        owner.finish(event);
    }

    @Override
    public void onFail(String data) {
        DebugLog.log(data);
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        // A transport error is logged and the event is finished unchanged.
        DebugLog.log(error.toString());
        owner.finish(event);
    }

}
