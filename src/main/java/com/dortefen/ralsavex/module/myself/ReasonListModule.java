package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.report.ReasonListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the complaint reasons from getReportReasons (the endpoint of GetReportReasonListModule):
 * result code 1 with the reasons, -1 when the server refuses or the network fails (the complaint
 * page knows no other failure code).
 */
public class ReasonListModule extends BaseModule {

    public void onEventBackgroundThread(final ReasonListEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getReportReasons";
        Map<String, String> params = new HashMap<String, String>();

        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<String[]>(String[].class) {
            @Override
            public void onSuccess(String[] data) {
                event.setResult(data);
                event.setResultCode(1);
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setResultCode(-1);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setResultCode(-1);
                finish(event);
            }
        }, requestQueue, null));
    }
}
