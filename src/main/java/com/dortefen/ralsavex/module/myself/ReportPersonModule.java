package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.report.AddReportPersonEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a complaint about a user to AddReport (the endpoint of AddReportPersonModule): result code
 * 1 when taken, -1 with the server's answer as error data when refused or none on a network error.
 */
public class ReportPersonModule extends BaseModule {

    public void onEventBackgroundThread(final AddReportPersonEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "AddReport";
        Map<String, String> params = new HashMap<String, String>();
        params.put("reportUid", String.valueOf(event.getFromUid()));
        params.put("beReportUid", String.valueOf(event.getToUid()));
        params.put("reason", event.getReason() == null ? "" : event.getReason());
        params.put("pics", event.getPics() == null ? "" : event.getPics());
        if (event.getContent() != null) {
            params.put("reportContent", event.getContent());
        }
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onSuccess(Object data) {
                event.setResultCode(1);
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setResultCode(-1);
                event.setErrorData(response);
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
