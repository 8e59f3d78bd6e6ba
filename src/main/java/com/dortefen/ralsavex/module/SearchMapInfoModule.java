/*
 * Looks up details for a map point. It sends the event's target longitude and latitude together
 * with the current position from LocationModule, then writes the parsed SearchMapInfoVo and a
 * result code onto the event. The code has four outcomes: 1 for a parsed result, 0 for success
 * with no body, -1 for a server failure and -2 for a network error. Both failure paths also clear
 * the result and copy getErrMsg(). Each callback finishes the event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.SearchMapInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.SearchMapInfoVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据经纬度信息获取经纬度详细信息的接口
 */
public class SearchMapInfoModule extends BaseModule {

    public void onEventBackgroundThread(final SearchMapInfoEvent event) {
        if (Wormhole.check(1210265126)) Wormhole.hook("e58721459ea0c512027645c48c3f69d9");
        // When isFree is false nothing is started or finished.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }
        mUrl = Config.SERVER_URL + "searchmapinfo";
        Map<String, String> params = new HashMap<String, String>();
        params.put("lontab", event.getLon());
        params.put("lattab", event.getLat());
        // The current position is read when the request is built, through LocationModule's static
        // getters, and sent as String.valueOf text.
        params.put("lonnow", String.valueOf(LocationModule.getLongitude()));
        params.put("latnow", String.valueOf(LocationModule.getLatitude()));
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<SearchMapInfoVo>(SearchMapInfoVo.class) {
            @Override
            public void onSuccess(SearchMapInfoVo mSearchMapInfoVo) {
                if(Wormhole.check(-1714276530)) Wormhole.hook("29cc8bc81130ea39b9aabeba18c647a4");
                // Result code 0 marks a success whose body parsed to null, and 1 marks a usable
                // result.
                if (mSearchMapInfoVo == null) {
                    event.setResultCode(0);
                } else {
                    event.setResultCode(1);
                }
                // The result is set in both branches, so null is stored when the body is empty.
                event.setResult(mSearchMapInfoVo);
                finish(event);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if(Wormhole.check(1230271020)) Wormhole.hook("7f9c546b40548d95f074bf759c49c891");
                // Setting the result to null means a -2 code is never paired with data on the
                // event.
                event.setResult(null);
                event.setResultCode(-2);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onFail(String message) {
                if(Wormhole.check(-1170640762)) Wormhole.hook("22b8858fa0337be602ecb8d581cc95fd");
                event.setResult(null);
                // Server failures use -1, keeping them apart from the -2 used for network errors.
                event.setResultCode(-1);
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }

}
