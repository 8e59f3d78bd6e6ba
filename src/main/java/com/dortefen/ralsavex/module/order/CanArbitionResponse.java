/*
 * Receives the reply to a can-arbitration request and records either the parsed CanArbitionVo or
 * the error message on the event. It then returns the event to the owning ArbitrationStatusModule
 * through finish, and every callback path ends in exactly one finish call.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.CanArbitionEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.order.CanArbitionVo;

class CanArbitionResponse extends ZZStringResponse<CanArbitionVo> {

    final ArbitrationStatusModule owner;
    final CanArbitionEvent event;

    CanArbitionResponse(ArbitrationStatusModule owner, Class objClazz, boolean isCache, CanArbitionEvent event) {
        super(objClazz, isCache);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(CanArbitionVo data) {
        deliverCanArbition(data);
    }

    /**
     * Public, so it can also be called apart from onSuccess; a null data value is stored unchanged
     * and finish still runs.
     */
    public void deliverCanArbition(CanArbitionVo data) {
        this.event.setCanArbition(data);
        owner.finish(event);
    }

    @Override
    public void onFail(String data) {
        this.event.setErrMsg(getErrMsg());
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        owner.finish(event);
    }

}
