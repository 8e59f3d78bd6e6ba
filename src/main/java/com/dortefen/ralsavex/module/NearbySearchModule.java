package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.NearbySearchEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.SearchMapInfoVo;

import java.util.HashMap;

/**
 * The goods and people around a point of the map pages (searchmapinfo, with the keys that
 * app.task.network.SearchMapTask sends: the point as lontab/lattab, the last location as
 * lonnow/latnow, the entry as fm). resultCode 1 with the result; 0 when none came, -1 on a failure
 * (with the message in errMsg).
 */
public class NearbySearchModule extends BaseModule {

    public void onEventBackgroundThread(final NearbySearchEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("lontab", event.getLon());
        params.put("lattab", event.getLat());
        params.put("lonnow", String.valueOf(LocationModule.getLongitude()));
        params.put("latnow", String.valueOf(LocationModule.getLatitude()));
        params.put("fm", event.getFrom());
        mUrl = NetworkConfig.transferUrl + "searchmapinfo";
        queue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<SearchMapInfoVo>(SearchMapInfoVo.class) {
            @Override
            public void onSuccess(SearchMapInfoVo vo) {
                event.setResult(vo);
                event.setResultCode(vo == null ? 0 : 1);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setResultCode(-1);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setResultCode(-1);
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, queue, null));
    }
}
