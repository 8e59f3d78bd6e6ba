package com.dortefen.ralsavex.module.user;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.profile.MapTypeCountEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Binds the new mobile number with the event's parameters (update, the request UserModifyModule
 * sends; the answer read as UserModifyResponse reads it): type 0 when the answer's state says it
 * succeeded, -1 otherwise.
 */
public class MobileModifyModule extends EventModule {

    public void onEventBackgroundThread(final MapTypeCountEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        if (event.getParams() != null) {
            params.putAll(event.getParams());
        }
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "update", params, new ZZStringResponse<UserModifyModule.UserModifyVo>(UserModifyModule.UserModifyVo.class) {
            @Override
            public void onSuccess(UserModifyModule.UserModifyVo vo) {
                event.setType(vo != null && vo.updateState != null && vo.updateState.contains("成功") ? 0 : -1);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setType(-1);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setType(-1);
                finish(event);
            }
        }, requestQueue, null));
    }
}
