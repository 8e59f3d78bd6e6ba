/*
 * Receives the reply to a remind-deliver request. A parsed RemindSendVo goes onto the event on
 * success. On failure both the inherited status code and the error message are stored, and every
 * path hands the event to owner.finish.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.RemindSendEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.order.RemindSendVo;

class RemindDeliverResponse extends ZZStringResponse<RemindSendVo> {

    final RemindDeliverTask owner;
    final RemindSendEvent event;

    RemindDeliverResponse(RemindDeliverTask owner, Class objClazz, boolean isCache, RemindSendEvent event) {
        super(objClazz, isCache);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(RemindSendVo data) {
        deliverRemindSend(data);
    }

    /**
     * A null result is stored unchanged before finish.
     */
    public void deliverRemindSend(RemindSendVo data) {
        this.event.setRemindSend(data);
        owner.finish(event);
    }

    @Override
    public void onFail(String data) {
        // The status code of the failed reply is put in the remind count field, so a reader of the
        // event sees that code there rather than a real count after a failure.
        this.event.setRemindCount(status);
        this.event.setErrMsg(getErrMsg());
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        owner.finish(event);
    }

}
