package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.ToggleEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds (checked) or removes (unchecked) the goods of the event's label from the user's want-buy
 * list (addLoveInfo and delLoveInfo, the requests RecommendInfoFavoriteModule sends): the answer's text
 * is the event's data, which stays null on a failure.
 */
public class WantBuyToggleModule extends EventModule {

    public void onEventBackgroundThread(final ToggleEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("infoId", event.getLabel());
        String url = Config.SERVER_URL + (event.isChecked() ? "addLoveInfo" : "delLoveInfo");
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onSuccess(Object vo) {
                event.setData(getResponseStr() == null ? "" : getResponseStr());
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrCode(-1);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrCode(-2);
                event.setErrMsg(error.getMessage());
                finish(event);
            }
        }, requestQueue, null));
    }
}
