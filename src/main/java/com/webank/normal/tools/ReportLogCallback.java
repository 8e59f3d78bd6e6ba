/*
 * Handles the outcome of a _log request made by LogReportUtil.sendLog. A response counts as
 * accepted only when its status equals RESPONSE_LOG_QUEUE_SUCCESS, ignoring case. A failed
 * request, a null response or any other status counts as rejected. Fresh text (deleteOnSuccess
 * false) is stored as a type 1 record when rejected. A replayed record (true) is deleted by its
 * time when accepted and left in place when rejected.
 */
package com.webank.normal.tools;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

class ReportLogCallback implements WeReq.WeCallback {

    final LogReportUtil util;
    /**
     * True when the text came from the database, false for newly sent text.
     */
    final boolean deleteOnSuccess;
    final long time;
    final String logStr;

    ReportLogCallback(LogReportUtil util, boolean deleteOnSuccess, long time, String logStr) {
        this.util = util;
        this.deleteOnSuccess = deleteOnSuccess;
        this.time = time;
        this.logStr = logStr;
    }

    @Override
    public void onFailed(WeReq weReq, int i, int i1, String s, IOException e) {
        WLogger.d("LogReportUtil", "sendLog onFailed　i=" + i + ",i1=" + i1);
        if (!deleteOnSuccess) {
            // Type 1 makes a later replay go back through bufferLog and the _log parameter.
            util.insertLog(time, 1, logStr);
        }

    }

    @Override
    public void onStart(WeReq weReq) {
        WLogger.d("LogReportUtil", "sendLog onStart");
    }

    public void handleResponse(WeReq weReq, LogReportUtil.GetResultReflectModeResponse getResultReflectModeResponse) {
        WLogger.d("LogReportUtil", "sendLog net onSuccess");
        if (getResultReflectModeResponse != null && getResultReflectModeResponse.status.equalsIgnoreCase("RESPONSE_LOG_QUEUE_SUCCESS")) {
            WLogger.d("LogReportUtil", "sendLog net onSuccess and process success");
            if (deleteOnSuccess) {
                util.deleteLog(time);
            }
        } else {
            WLogger.d("LogReportUtil", "sendLog net onSuccess,but fail");
            if (!deleteOnSuccess) {
                util.insertLog(time, 1, logStr);
            }
        }
    }

    @Override
    public void onSuccess(WeReq weReq, Object o) {
        // The cast relies on the request having been executed with GetResultReflectModeResponse as
        // its response type, as sendLog does.
        handleResponse(weReq, (LogReportUtil.GetResultReflectModeResponse) o);
    }

    @Override
    public void onFinish() {
        WLogger.d("LogReportUtil", "sendLog onFinish");
    }
}
