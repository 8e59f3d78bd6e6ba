package com.dortefen.ralsavex.module.user;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.mobile.ModifyMobileEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Applies to change the bound mobile number (mobileApply, the request MobileApplyModule sends) with
 * the identity data of the event's map: state 0 when the application was taken, the server's code (2
 * and 3 are refusals) on a failure; no answer leaves -1.
 */
public class ModifyMobileModule extends BaseModule {

    public void onEventBackgroundThread(final ModifyMobileEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        if (event.getMap() != null) {
            params.putAll(event.getMap());
        }
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "mobileApply", params, new ZZStringResponse<String>(String.class) {
            @Override
            public void onSuccess(String vo) {
                event.setState(0);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setState(getCode());
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(error.getMessage());
                finish(event);
            }
        }, requestQueue, null));
    }
}
