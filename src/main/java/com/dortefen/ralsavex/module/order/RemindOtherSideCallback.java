/*
 * Receives the remindOtherSide response for an OrderCommonStringEvent. Success stores the parsed
 * CommonStringVo on the event. Failure logs the text and copies the server error message onto the
 * event. A network error only logs, and each path ends with host.finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderCommonStringEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.order.CommonStringVo;

class RemindOtherSideCallback extends ZZStringResponse {
    final RemindOtherSideHandler host;
    final OrderCommonStringEvent event;

    RemindOtherSideCallback(final RemindOtherSideHandler remindOtherSideHandler, java.lang.Class clazz, boolean isReportProgress, final OrderCommonStringEvent orderCommonStringEvent) {
        super(clazz, isReportProgress);
        host = remindOtherSideHandler;
        event = orderCommonStringEvent;
    }

    @Override
    public void onSuccess(final Object info) {
        handleResult((CommonStringVo) info);
    }

    public void handleResult(final CommonStringVo stringVo) {
        event.setCommonStringVo(stringVo);
        host.finish(event);
    }

    @Override
    public void onFail(final String info) {
        DebugLog.log(info);
        // Unlike LogisticsCompanyCallback, this stores the server message with no emptiness check,
        // so an empty message is set as well.
        event.setErrMsg(getErrMsg());
        host.finish(event);

    }


    @Override
    public void onError(final VolleyError error) {
        // error is dereferenced here, so this path assumes a non-null VolleyError.
        DebugLog.log(error.toString());
        host.finish(event);
    }
}
