/*
 * Requests recommended residential areas near the event's location and puts them on the event as a
 * list. The reply is parsed as a HomeVillagesVo array and copied into an ArrayList. Error and
 * failure paths call finish(event) without setting any data or message, so the receiver tells
 * failure apart only by the missing data.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.RecommendVillageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.HomeVillagesVo;
import com.dortefen.ralsavex.vo.LocationVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RecommendVillagesModule extends BaseModule {

    public void onEventBackgroundThread(final RecommendVillageEvent event) {
        if (Wormhole.check(1924251038)) {
            Wormhole.hook("4948fe2169d630ac061d951053c4f7d3");
        }
        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            startExecute(event);
            // The location is used without a null check, so the event must carry one or the call
            // throws before any request is queued.
            LocationVo locationVo = event.getLocationVo();
            String url = Config.SERVER_URL + "getRecommendVillages";
            Map<String, String> params = new HashMap<>();
            params.put("lng", String.valueOf(locationVo.getLongitude()));
            params.put("lat", String.valueOf(locationVo.getLatitude()));
            // Parameters are just the two coordinates taken from the event's location.
            Logger.d("asdf", "获取推荐小区参数:" + params);
            requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<HomeVillagesVo[]>(HomeVillagesVo[].class) {

                public void deliverVillages(HomeVillagesVo[] vos) {
                    if (Wormhole.check(1435834704)) {
                        Wormhole.hook("be2f1a2330dde366b7d997585e315922");
                    }
                    Logger.d("asdf", "获取推荐小区返回成功！");
                    // An empty array still yields an empty list; only a null reply leaves the data
                    // unset.
                    if (vos != null) {
                        // Arrays.asList returns a fixed-size view, so it is copied into an
                        // ArrayList that receivers can add to or remove from.
                        ArrayList<HomeVillagesVo> villages = new ArrayList<HomeVillagesVo>(Arrays.asList(vos));
                        event.setData(villages);
                    }
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(1312011776)) {
                        Wormhole.hook("eab1bee6d2935bad00484059fde73b17");
                    }

                    // Unlike PaySuccessInfoModule, no error message is set here; the event
                    // finishes unchanged.
                    finish(event);
                }

                @Override
                public void onFail(String content) {
                    if (Wormhole.check(-1516613735)) {
                        Wormhole.hook("71abb24a5f556dac71e716e39f8506a2");
                    }

                    // A server-side failure is handled the same way as a network error, and its
                    // content is dropped.
                    finish(event);
                }

                @Override
                public void onSuccess(HomeVillagesVo[] data) {
                    deliverVillages(data);
                }
            }, requestQueue, null));
        }
    }
}
