/*
 * Turns the server's reply to an order-creation request into a filled-in CreateOrderEvent and
 * hands it back through module.finish. The success, fail and error callbacks each end with one
 * finish call, so the module gets its event back on every path.
 */
package com.dortefen.ralsavex.module.order;

import android.text.TextUtils;

import com.dortefen.ralsavex.event.order.CreateOrderEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

class CreateOrderResponse extends ZZStringResponse {

    final CreateOrderModule module;
    final CreateOrderEvent event;

    CreateOrderResponse(CreateOrderModule module, Class clazz, CreateOrderEvent event) {
        super(clazz);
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
     * A null detail still reaches finish, just with no order detail attached.
     */
    public void handleOrderDetail(OrderDetailVo vo) {
        if (vo != null) {
            Logger.log("asdf", "createOrderModule pay id " + vo.getPayId());
            event.setOrderDetail(vo);
        }
        module.finish(event);
    }

    @Override
    public void onFail(String json) {
        // Code -3 only clears creatable and leaves errMsg unset; any other code gets a message.
        if (getCode() == -3) {
            event.setCreatable(false);
        } else {
            // An empty body uses the fixed message even if the parser produced an error message;
            // for example, json "" with errMsg "x" still yields the fixed text.
            if (TextUtils.isEmpty(json)) {
                event.setErrMsg("创建订单失败");
            } else {
                event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? "创建订单失败" : getErrMsg());
            }
        }

        event.setErrCode(getCode());
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        event.setErrMsg("创建订单失败");
        module.finish(event);
    }
}
