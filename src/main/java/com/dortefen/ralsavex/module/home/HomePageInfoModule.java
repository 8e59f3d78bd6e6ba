package com.dortefen.ralsavex.module.home;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.homepage.HomePageInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.HomePageVo;
import java.util.HashMap;
import java.util.Map;

/**
 * A user's home page information (query with getUid, the request HomePageQueryHandler sends):
 * result code 1 with the information, 0 for an empty answer and -1 when no answer came.
 */
public class HomePageInfoModule extends BaseModule {

    public void onEventBackgroundThread(final HomePageInfoEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        if (event.getUserId() > 0) {
            params.put("getUid", String.valueOf(event.getUserId()));
        }
        requestQueue.add(ZZStringRequest.getRequest(NetworkConfig.transferUrl + "query", params, new ZZStringResponse<HomePageVo>(HomePageVo.class) {
            @Override
            public void onSuccess(HomePageVo vo) {
                event.setResult(vo);
                event.setResultCode(vo == null ? 0 : 1);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setResultCode(-1);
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
