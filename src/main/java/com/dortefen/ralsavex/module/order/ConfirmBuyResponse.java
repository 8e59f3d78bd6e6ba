/*
 * Receives the reply to the confirm-buy request sent by ConfirmBuyTask. A parsed OrderDetailVo or
 * the error message is stored on the shared event, and every outcome ends by passing the event to
 * owner.finish. Fail and error paths also log their payload for debugging.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderDetailEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

class ConfirmBuyResponse extends ZZStringResponse<OrderDetailVo> {

    final ConfirmBuyTask owner;
    final OrderDetailEvent event;

    ConfirmBuyResponse(ConfirmBuyTask owner, Class objClazz, boolean isCache, OrderDetailEvent event) {
        super(objClazz, isCache);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(OrderDetailVo data) {
        deliverOrderDetail(data);
    }

    /**
     * The detail is set before finish, so whatever handles the finished event can read the order
     * detail from it.
     */
    public void deliverOrderDetail(OrderDetailVo data) {
        this.event.setOrderDetail(data);
        owner.finish(event);
    }

    @Override
    public void onFail(String data) {
        DebugLog.log(data);
        this.event.setErrMsg(getErrMsg());
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        DebugLog.log(error.toString());
        owner.finish(event);
    }

}
