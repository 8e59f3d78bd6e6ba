package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.PayInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.PayMethodVo;
import java.util.HashMap;
import java.util.Map;

/**
 * No file names this endpoint; it follows the naming of the sibling requests. Asks getPayMethods
 * for the pay methods of the items being ordered: result code 1 with the PayMethodVo as data, 2
 * when the server refuses, 3 on a network error.
 */
public class PayInfoModule extends BaseModule {

    public void onEventBackgroundThread(final PayInfoEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getPayMethods";
        Map<String, String> params = new HashMap<String, String>();
        params.put("infoId", event.getInfoId());
        params.put("infoIds", event.getInfoIds());
        if (event.getYpJson() != null) {
            params.put("ypJson", event.getYpJson());
        }
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<PayMethodVo>(PayMethodVo.class) {
            @Override
            public void onSuccess(PayMethodVo data) {
                event.setResultCode(1);
                event.setData(data);
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setResultCode(2);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setResultCode(3);
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }
}
