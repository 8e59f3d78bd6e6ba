/*
 * Handles the answer to a logistics-company lookup for a LogisticsSelectEvent. Success stores the
 * parsed LogisticsCompanyVo on the event and has LogisticsCompanyModule fill initials from it.
 * Failure first copies any server error text onto the event. All three outcomes end in
 * host.finish(callback).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.logistics.LogisticsSelectEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;

class LogisticsCompanyCallback extends ZZStringResponse {
    final LogisticsCompanyModule host;
    final LogisticsSelectEvent callback;

    LogisticsCompanyCallback(final LogisticsCompanyModule logisticsCompanyModule, java.lang.Class clazz, boolean isReportProgress, final LogisticsSelectEvent event) {
        super(clazz, isReportProgress);
        host = logisticsCompanyModule;
        callback = event;
    }

    @Override
    public void onSuccess(Object info) {
        handleResult((LogisticsCompanyVo) info);
    }

    public void handleResult(final LogisticsCompanyVo companyVo) {
        callback.setCompany(companyVo);
        // Runs after the company is set and before finish, so the event handed to finish already
        // holds both the company and the initials.
        host.fillInitials(companyVo);
        host.finish(callback);
    }

    @Override
    public void onFail(String info) {
        // An empty or missing server message leaves the event's own error text as it was.
        if (!StringUtils.isEmpty(getErrMsg()))
            callback.setErrMsg(getErrMsg());
        host.finish(callback);

    }

    @Override
    public void onError(VolleyError error) {
        host.finish(callback);
    }
}
