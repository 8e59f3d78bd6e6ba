package com.dortefen.ralsavex.module.zhima;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.zhima.ZhimaUnbindEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * No file names this endpoint; it follows the naming of the sibling requests. Unbinds the user's
 * Zhima through unbindZhima: no message when done; a failure always carries a message (empty when
 * the server gave none).
 */
public class ZhimaUnbindModule extends BaseModule {

    public void onEventBackgroundThread(final ZhimaUnbindEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "unbindZhima";
        Map<String, String> params = new HashMap<String, String>();

        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onSuccess(Object data) {
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setErrMsg(getErrMsg() == null ? "" : getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg() == null ? "" : getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }
}
