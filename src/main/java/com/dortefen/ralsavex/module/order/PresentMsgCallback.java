/*
 * Receives the getpresentmsgofinfo response as an OrderYpVo array. Because the superclass is
 * typed, onSuccess gets the array without a cast. The callback stores it on the OrderYpEvent, and
 * every outcome calls host.finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderYpEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.order.OrderYpVo;

class PresentMsgCallback extends ZZStringResponse<OrderYpVo[]> {
    final PresentMsgHandler host;
    final OrderYpEvent event;

    PresentMsgCallback(final PresentMsgHandler presentMsgHandler, java.lang.Class clazz, final OrderYpEvent argEvent) {
        super(clazz);
        host = presentMsgHandler;
        event = argEvent;
    }

    @Override
    public void onSuccess(final OrderYpVo[] info) {
        handleResult(info);
    }

    public void handleResult(final OrderYpVo[] ypVo) {
        // On success the array is stored as given, even when it is empty or null.
        event.setOrderYpList(ypVo);
        host.finish(event);
    }

    @Override
    public void onFail(String info) {
        host.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        host.finish(event);
    }
}
