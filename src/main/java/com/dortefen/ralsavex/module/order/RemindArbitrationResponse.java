/*
 * Receives the reply to a remind-arbitration request, whose body parses to an OnlyMsgVo. The
 * message from that body is stored in the event's trade number field, or an error message is
 * stored on failure. Every path ends in owner.finish.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderTradeEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.OnlyMsgVo;

class RemindArbitrationResponse extends ZZStringResponse<OnlyMsgVo> {

    final RemindArbitrationTask owner;
    final OrderTradeEvent event;

    RemindArbitrationResponse(RemindArbitrationTask owner, Class objClazz, boolean isCache, OrderTradeEvent event) {
        super(objClazz, isCache);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(OnlyMsgVo data) {
        deliverMsg(data);
    }

    /**
     * A null body sets the trade number to null instead of throwing; otherwise the server message
     * is stored in it.
     */
    public void deliverMsg(OnlyMsgVo data) {
        this.event.setTradeNo(data==null? null :data.getMsg());
        owner.finish(event);
    }

    @Override
    public void onFail(String data) {
        // The stored text comes from getErrMsg, not from the raw data string.
        this.event.setErrMsg(getErrMsg());
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        owner.finish(event);
    }

}
