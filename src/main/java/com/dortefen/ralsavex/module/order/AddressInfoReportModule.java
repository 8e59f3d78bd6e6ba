package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.AddressInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * No file names this endpoint; it follows the naming of the sibling requests. Sends sendInfoReport
 * (named after PayHelper.sendInfoReport, its poster) the item and the address chosen before
 * paying; nothing waits for the answer.
 */
public class AddressInfoReportModule extends BaseModule {

    public void onEventBackgroundThread(final AddressInfoEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "sendInfoReport";
        Map<String, String> params = new HashMap<String, String>();
        params.put("infoId", event.infoId);
        params.put("addressId", event.addressId == null ? "" : event.addressId);
        if (event.metric != null) {
            params.put("metric", event.metric);
        }
        params.put("extData", event.extData);
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onSuccess(Object data) {
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }
}
