package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.report.UserReportRequest;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a report of a user to addreportnew (the endpoint of SubmitUserReportModule): result 1 when
 * taken, 2 with the message when refused or the network fails.
 */
public class UserReportModule extends BaseModule {

    public void onEventBackgroundThread(final UserReportRequest event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.HTTPS_SERVER_URL + "addreportnew";
        Map<String, String> params = new HashMap<String, String>();
        params.put("toUid", event.getToUid());
        params.put("reasonId", event.getReasonId());
        params.put("reasonDesc", event.getReasonDesc());
        params.put("content", event.getContent());
        if (event.getPics() != null) {
            params.put("pics", event.getPics());
        }
        params.put("type", event.getType());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onSuccess(Object data) {
                event.setResult(1);
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setResult(2);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setResult(2);
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }
}
