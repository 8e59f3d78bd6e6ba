package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.myself.GetMyRelevantCountEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.MyRelevantCountVo;
import java.util.HashMap;
import java.util.Map;

/**
 * The counts of the mine page (getMyRelevantCount, the request GetMyRelevantCountModule sends on
 * the other event system): result code 1 with the counts, 0 for an empty answer, -1 for a server
 * failure and -2 for a network error.
 */
public class MyRelevantCountModule extends BaseModule {

    public void onEventBackgroundThread(final GetMyRelevantCountEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        requestQueue.add(ZZStringRequest.getRequest(NetworkConfig.transferUrl + "getMyRelevantCount", params, new ZZStringResponse<MyRelevantCountVo>(MyRelevantCountVo.class) {
            @Override
            public void onSuccess(MyRelevantCountVo vo) {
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
                event.setResultCode(-2);
                finish(event);
            }
        }, requestQueue, null));
    }
}
