package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.RecommendListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.SuggestInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * One page of the home recommend list (getRecommendInfoForIndex, with the parameters that
 * RecommendInfoModule sends; the request mark is the page's request time). The reply's block goes
 * to suggestInfo; every answer, failures too, comes back as network data (dataType 1).
 */
public class RecommendListModule extends BaseModule {

    public void onEventBackgroundThread(final RecommendListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }
        mUrl = Config.SERVER_URL + "getRecommendInfoForIndex";
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("pageNum", String.valueOf(event.getPageIndex()));
        params.put("lng", String.valueOf(LocationModule.getLongitude()));
        params.put("lat", String.valueOf(LocationModule.getLatitude()));
        params.put("requestmark", String.valueOf(event.getLastRequestTime()));
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<SuggestInfo>(SuggestInfo.class) {
            @Override
            public void onSuccess(SuggestInfo info) {
                event.setSuggestInfo(info);
                event.setDataType(1);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                event.setDataType(1);
                finish(event);
            }

            @Override
            public void onFail(String content) {
                event.setErrMsg(content);
                event.setDataType(1);
                finish(event);
            }
        }, requestQueue, null));
    }
}
