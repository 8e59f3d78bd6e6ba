package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.event.report.GoodsReportEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a goods item from the home recommend list (reportInfo, the request of
 * ReportGoodInfoModule, with the item, the picked reason and the page as infoId, content and
 * source). The page has already removed the item; the callback alone is the answer, with the
 * server's message in errMsg on a failure.
 */
public class GoodsReportModule extends BaseModule {

    public void onEventBackgroundThread(final GoodsReportEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("infoId", event.getInfoId());
        params.put("content", event.getContent());
        params.put("source", event.getSource());
        mUrl = "https://app.market.example/mk/transfer/" + "reportInfo";
        queue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onSuccess(Object result) {
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, queue, null));
    }
}
