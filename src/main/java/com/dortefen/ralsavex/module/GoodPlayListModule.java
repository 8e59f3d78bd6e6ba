package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.LocationStateEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.GoodPlayInfoVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The recommend page's "good play" goods (getRecommendInfoForWZ, as GoodPlayModule asks it): ten
 * goods near the last location, as a list in the event's data; a failure leaves it null.
 */
public class GoodPlayListModule extends EventModule {

    public void onEventBackgroundThread(final LocationStateEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        startExecute(event);
        mUrl = Config.SERVER_URL + "getRecommendInfoForWZ";
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageSize", "10");
        params.put("lng", String.valueOf(LocationModule.getLongitude()));
        params.put("lat", String.valueOf(LocationModule.getLatitude()));
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<GoodPlayInfoVo[]>(GoodPlayInfoVo[].class) {
            @Override
            public void onSuccess(GoodPlayInfoVo[] data) {
                if (data != null) {
                    event.setData(new ArrayList<>(Arrays.asList(data)));
                }
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                finish(event);
            }

            @Override
            public void onFail(String errorJson) {
                finish(event);
            }
        }, requestQueue, null));
    }
}
