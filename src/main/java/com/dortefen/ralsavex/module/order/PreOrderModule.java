package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.PreOrderEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.PreOrderVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the pre-order of the order confirmation page from getInfoForOrder (the endpoint of
 * OrderPrepareLoader): the PreOrderVo is the event's data, a failure leaves it null with the
 * message.
 */
public class PreOrderModule extends BaseModule {

    public void onEventBackgroundThread(final PreOrderEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getInfoForOrder";
        Map<String, String> params = new HashMap<String, String>();
        params.put("infoId", event.getInfoId());
        if (event.getSoleId() != null) {
            params.put("soleId", event.getSoleId());
        }
        if (event.getCountNum() != null) {
            params.put("countNum", event.getCountNum());
        }
        if (event.getYpJson() != null) {
            params.put("ypJson", event.getYpJson());
        }
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<PreOrderVo>(PreOrderVo.class) {
            @Override
            public void onSuccess(PreOrderVo data) {
                event.setData(data);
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
