/*
 * Fetches the categories near a location from the getNearAndVillageCateList endpoint, passing the
 * event's latitude and longitude. The result is stored on the event as a category list plus a
 * result code. The codes are -2 for a network error, -1 when the server reports a failure, 0 for a
 * null or empty array, and 1 for at least one category. The body is parsed directly into a
 * NearbyCateVo array, and every callback ends with finish(event).
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetNearbyCateListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.NearbyCateVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取附近分类
 *
 */
public class GetNearbyCateListModule extends BaseModule {

    /**
     * Returns without starting while isFree is false. The event's request queue is used when
     * present; otherwise one is created from the application context.
     */
    public void onEventBackgroundThread(final GetNearbyCateListEvent event) {
        if (Wormhole.check(-620398192)) {
            Wormhole.hook("4b8c0dfe232df85fe641b041cc1e2069");
        }

        if (!isFree) {
            return;
        }

        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(
                    AppUtils.getApplicationContent());
        }

        startExecute(event);


        String url = Config.SERVER_URL + "getNearAndVillageCateList";

        Map<String, String> params = new HashMap<>();

        // Coordinates are sent as their String.valueOf text, so a double latitude of 31.2 is sent
        // as lat=31.2.
        params.put("lat", String.valueOf(event.getLatitude()));
        params.put("lon", String.valueOf(event.getLongitude()));


        ZZStringResponse<NearbyCateVo[]> response = new ZZStringResponse<NearbyCateVo[]>(NearbyCateVo[].class) {
            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(454475527)) {
                    Wormhole.hook("05ee27bc6a2939043bd99e52b687ff99");
                }
                // The module's tokenName is the log tag for both failure branches, and the
                // VolleyError is appended via its toString.
                Logger.d(GetNearbyCateListModule.this.tokenName, "获取奋进分类失败" + error);
                event.setResultCode(-2);
                GetNearbyCateListModule.this.finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                if (Wormhole.check(214983517)) {
                    Wormhole.hook("6f9c19181adf0cb694f53b98e4a7c0f7");
                }
                // 数据有误
                Logger.d(GetNearbyCateListModule.this.tokenName, "获取附近分类成功，但数据异常！" + errMsg);
                // Code -1 separates a reply the server marked as failed from the -2 transport
                // error above.
                event.setResultCode(-1);
                GetNearbyCateListModule.this.finish(event);
            }

            @Override
            public void onSuccess(NearbyCateVo[] cateVos) {
                handleNearbyCates(cateVos);
            }

            public void handleNearbyCates(NearbyCateVo[] cateVos) {
                if (Wormhole.check(-829166118)) {
                    Wormhole.hook("03e71970a28f5b133adf468819686ce2");
                }
                if (cateVos != null) {
                    // Arrays.asList returns a fixed-size view of the array, so copying it into a
                    // new ArrayList gives the event a list that can grow or shrink.
                    ArrayList<NearbyCateVo> cateList = new ArrayList<>(Arrays.asList(cateVos));
                    // An empty array still replaces mVoList with an empty list and sets code 0. A
                    // null array also gives code 0 but leaves mVoList as it was.
                    if (cateList.size() == 0) {
                        event.setResultCode(0);
                    } else {
                        event.setResultCode(1);
                    }
                    event.mVoList = cateList;
                } else {
                    event.setResultCode(0);
                }
                // Finishing happens once on this path, whichever result code was chosen.
                GetNearbyCateListModule.this.finish(event);
            }
        };

        ZZStringRequest request = ZZStringRequest.getRequest(url, params, response, requestQueue, null);

        requestQueue.add(request);
    }
}
