/*
 * Receives the getOrder response for an OrderDetailEvent2. Success casts the payload to
 * OrderDetailVo and stores it on the event. Failure and network errors leave the event untouched,
 * and each path calls host.finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderDetailEvent2;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

class OrderDetailCallback extends ZZStringResponse {
    final OrderDetailHandler host;
    final OrderDetailEvent2 event;

    OrderDetailCallback(final OrderDetailHandler orderDetailHandler, java.lang.Class clazz, boolean isReportProgress, final OrderDetailEvent2 detailEvent2) {
        super(clazz, isReportProgress);
        host = orderDetailHandler;
        event = detailEvent2;
    }

    @Override
    public void onSuccess(final Object info) {
        // Relies on the handler passing OrderDetailVo.class, which the cast here must match.
        handleResult((OrderDetailVo) info);
    }

    public void handleResult(final OrderDetailVo detailVo) {
        event.setOrderDetail(detailVo);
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
