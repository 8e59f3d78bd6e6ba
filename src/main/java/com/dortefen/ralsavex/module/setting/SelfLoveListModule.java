package com.dortefen.ralsavex.module.setting;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.love.SelfLoveListRequest;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The ids of the categories the user likes (getPreferCateIds, the request PreferCateIdsModule
 * sends); no answer leaves them null, as for none saved yet.
 */
public class SelfLoveListModule extends BaseModule {

    public void onEventBackgroundThread(final SelfLoveListRequest event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "getPreferCateIds", params, new ZZStringResponse<String[]>(String[].class) {
            @Override
            public void onSuccess(String[] vo) {
                if (vo != null) {
                    event.setSelectedTags(new ArrayList<>(Arrays.asList(vo)));
                }
                finish(event);
            }

            @Override
            public void onFail(String msg) {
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
