/*
 * Receives the getServices response for an OrderServicesEvent. Success casts the payload to
 * OrderServicesVo and stores it on the event. Failure and network errors add nothing, and all
 * three outcomes call host.finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderServicesEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.order.OrderServicesVo;

class OrderServicesCallback extends ZZStringResponse {
    final OrderServicesHandler host;
    final OrderServicesEvent event;

    OrderServicesCallback( final OrderServicesHandler orderServicesHandler, java.lang.Class clazz,boolean ispost, final OrderServicesEvent orderServicesEvent) {
        // The flag is passed on exactly as the other callbacks pass their progress flag to the
        // two-argument ZZStringResponse constructor.
        super(clazz, ispost);
        host = orderServicesHandler;
        event = orderServicesEvent;
    }

    @Override
    public void onSuccess(final Object info) {
        handleResult((OrderServicesVo)info);
    }

    public void handleResult(final OrderServicesVo servicesVo) {
        event.setOrderServices(servicesVo);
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
