/*
 * Receives the reply to a refuse-order request. On success the parsed OrderDetailVo goes onto the
 * event; on failure the inherited status value is copied to it instead. Every path ends with
 * owner.finish, which hands the event back.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderDetailStatusEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

class RefuseOrderResponse extends ZZStringResponse<OrderDetailVo> {

    final RefuseOrderTask owner;
    final OrderDetailStatusEvent event;

    RefuseOrderResponse(RefuseOrderTask owner, Class objClazz, boolean isCache, OrderDetailStatusEvent event) {
        super(objClazz, isCache);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(OrderDetailVo data) {
        deliverOrderDetail(data);
    }

    /**
     * The detail is set before finish, so the finished event carries the server's view of the
     * order.
     */
    public void deliverOrderDetail(OrderDetailVo data) {
        this.event.setOrderDetail(data);
        owner.finish(event);
    }

    @Override
    public void onFail(String data) {
        this.event.setStatus(status);
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        owner.finish(event);
    }

}
