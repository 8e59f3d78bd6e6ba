/*
 * Receives the response to the getKuaidi request sent by LogisticsInfoHandler. Success stores the
 * LogisticsInfoVo on the LogisticsEvent. Failure and network error leave the event unchanged, and
 * every outcome ends with host.finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.LogisticsEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.LogisticsInfoVo;

class LogisticsInfoCallback extends ZZStringResponse {
    final LogisticsInfoHandler host;
    final LogisticsEvent event;

    LogisticsInfoCallback(final LogisticsInfoHandler logisticsInfoHandler, java.lang.Class clazz, boolean isReportProgress, final LogisticsEvent logisticsEvent) {
        super(clazz, isReportProgress);
        host = logisticsInfoHandler;
        event = logisticsEvent;
    }

    @Override
    public void onSuccess(final Object info) {
        // The cast holds because the handler passes LogisticsInfoVo.class to the constructor;
        // passing any other class would make this throw ClassCastException.
        handleResult((LogisticsInfoVo) info);
    }

    public void handleResult(final LogisticsInfoVo infoVo) {
        event.setLogisticsInfo(infoVo);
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
