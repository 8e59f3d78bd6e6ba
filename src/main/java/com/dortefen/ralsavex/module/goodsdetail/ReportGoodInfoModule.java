/*
 * Submits a report request and returns a single integer through the event's index. That value is
 * the response code on success, or 0 on a network error or server failure. Each path logs its
 * outcome, then calls event.callBack() and endExecute() in that order. The request carries no
 * parameters, and a new queue is created from the application context when the event has none.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.event2.EventTask;
import common2.DebugLog;
import app.request.goods.ReportGoodInfoEvent;
import app.util.AppHelper;

public class ReportGoodInfoModule extends EventTask {
    private String url;

    public ReportGoodInfoModule() {
        url = "https://app.market.example/mk/transfer/" + "reportInfo";
    }

    public void onEventBackgroundThread(final ReportGoodInfoEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        // The log line takes its content from the event's toString.
        DebugLog.info("ReportGoodInfoModule",new StringBuilder("开始请求").append(event.toString()).toString());
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        requestQueue.add(ZZStringRequest.getRequest(url, null, new ZZStringResponse<ReportGoodInfoResult>(ReportGoodInfoResult.class) {

            @Override
            public void onError(VolleyError error) {
                DebugLog.info("ReportGoodInfoModule",new StringBuilder("onError").append(error.toString()).toString());
                // Both failure kinds set index to 0, so the caller cannot tell them from a success
                // whose code is also 0.
                event.index = 0;
                event.callBack();
                endExecute();
            }

            @Override
            public void onFail(String failMsg) {
                DebugLog.info("ReportGoodInfoModule",new StringBuilder("onFail").append(failMsg.toString()).toString());
                event.index = 0;
                event.callBack();
                endExecute();
            }

            @Override
            public void onSuccess(ReportGoodInfoResult reportGoodInfoResponse) {
                DebugLog.info("ReportGoodInfoModule",new StringBuilder("onSuccess").append(reportGoodInfoResponse.toString()).toString());
                // The response's code is copied into index as is, with no check on its value.
                event.index = reportGoodInfoResponse.code;
                event.callBack();
                endExecute();
            }
        }, event.getRequestQueue(), null));
    }


    /**
     * Only code is read from the response body, and it becomes event.index.
     */
    public class ReportGoodInfoResult {
        public int code;
    }
}
