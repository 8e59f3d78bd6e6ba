/*
 * Turns the server's reply to a deliver-goods request into an OrderExtendedEvent and returns it
 * through module.finish on every path. On success the server's msg text is stored as the event's
 * address.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderExtendedEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

class DeliverGoodResponse extends ZZStringResponse {

    final DeliverGoodModule module;
    final OrderExtendedEvent event;

    DeliverGoodResponse(DeliverGoodModule module, Class clazz, boolean isJsonObj, OrderExtendedEvent event) {
        super(clazz, isJsonObj);
        this.module = module;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(Object obj) {
        OrderDetailVo orderDetailVo = (OrderDetailVo) obj;

        handleOrderDetail(orderDetailVo);
    }

    /**
     * The order detail is stored even when vo is null, but the address is copied only from a
     * non-empty msg, so an earlier address survives otherwise.
     */
    public void handleOrderDetail(OrderDetailVo vo) {

        if (vo != null && !StringUtils.isEmpty(vo.getMsg())) {
            event.setAddress(vo.getMsg());
        }
        event.setOrderDetail(vo);
        module.finish(event);
    }

    @Override
    public void onFail(String json) {
        // The status comes from the base response class.
        event.setStatus(status);
        event.setPageIndex(getCode());
        // An empty server message keeps whatever errMsg the event already had.
        if (!StringUtils.isEmpty(getErrMsg())) {
            event.setErrMsg(getErrMsg());
        }
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        module.finish(event);
    }
}
