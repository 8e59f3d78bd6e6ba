package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.mypublish.ItemStatusRequestEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Moves one goods item to the target status. No file names this request's endpoint: it follows the
 * naming of the sibling transfer requests (updateinfostatus). Result code 1 with the server's answer
 * text, -1 with its message on a failure.
 */
public class ItemStatusModule extends BaseModule {

    public void onEventBackgroundThread(final ItemStatusRequestEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("infoid", String.valueOf(event.getInfoId()));
        params.put("status", String.valueOf(event.getTargetStatus()));
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "updateinfostatus", params, new ZZStringResponse<String>(String.class) {
            @Override
            public void onSuccess(String vo) {
                event.setResult(vo);
                event.setResultCode(1);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setResultCode(-1);
                event.setErrMsg(getErrMsg());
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
