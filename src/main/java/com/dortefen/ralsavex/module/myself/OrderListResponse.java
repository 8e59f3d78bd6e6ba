/*
 * Converts a decoded OrderDetailVo array into a list on its OrderDetailEvent, marking each order
 * with the event's order type through setIsBuyer. A non-empty array gives code 1. An empty one
 * gives a null result with code 0, and onFail and onError give a null result with -1 and -2. Each
 * outcome posts the event and then calls the handler's endExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.OrderDetailEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.ArrayList;
import java.util.List;

class OrderListResponse extends ZZStringResponse<OrderDetailVo[]> {

    final OrderDetailEvent event;
    final OrderListQueryHandler handler;

    OrderListResponse(OrderListQueryHandler handler, Class<OrderDetailVo[]> clz,
                               OrderDetailEvent event) {
        super(clz);
        this.handler = handler;
        this.event = event;
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(OrderDetailVo[] returnVo) {
        handleResult(returnVo);
    }

    public void handleResult(OrderDetailVo[] returnVo) {
        // Emptiness is judged by ListUtils.isEmptyArray, and the result is then null rather than
        // an empty list.
        if (ListUtils.isEmptyArray(returnVo)) {
            this.event.setResult(null);
            this.event.setResultCode(0);
        } else {
            List<OrderDetailVo> returnList = new ArrayList<>();
            // Order is kept as received; e.g. three orders fetched with type 1 each get
            // setIsBuyer(1), and the list holds them in the same positions.
            for (OrderDetailVo vo : returnVo) {
                // The raw order type, 1 or 2, is passed as is, so type 2 orders also go through
                // setIsBuyer.
                vo.setIsBuyer(event.getOrderType());
                returnList.add(vo);
            }
            this.event.setResult(returnList);
            this.event.setResultCode(1);
        }

        this.event.callBackToMainThread();
        handler.endExecute();
    }

    @Override
    public void onFail(String json) {
        this.event.setResult(null);
        this.event.setResultCode(-1);
        this.event.callBackToMainThread();
        handler.endExecute();
    }

    @Override
    public void onError(VolleyError error) {
        this.event.setResult(null);
        this.event.setResultCode(-2);
        this.event.callBackToMainThread();
        handler.endExecute();
    }
}
