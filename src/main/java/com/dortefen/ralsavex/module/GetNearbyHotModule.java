/*
 * Fetches the "hot nearby" data for the event's latitude and longitude from the server and reports
 * the outcome on the event. The handler returns early while the module is busy. Otherwise it marks
 * the event as executing, builds a GET request through ZZStringRequest and queues it. The response
 * object decodes the body into a NearbyHotDataVo array and routes success, failure and server
 * error to its callbacks. Each callback sets a result code (1 data, 0 empty or null, -1 unusable
 * data, -2 server error) and then calls finish with the event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetNearbyHotEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.NearbyHotDataVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GetNearbyHotModule extends BaseModule {

    public void onEventBackgroundThread(final GetNearbyHotEvent event) {
        if(Wormhole.check(1847839262)){Wormhole.hook("1507af0341240682d58ae090ff59aaf2");}
        // When isFree is false the event is dropped here: no result code is set and finish is
        // never called for it.
        if (!isFree) {
            return;
        }

        // A queue supplied by the event is reused; only when it has none is a new Volley queue
        // built on the application context.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        // startExecute is reached only after the busy check passes, so every event that gets here
        // is paired with exactly one finish in the callbacks below.
        startExecute(event);

        String reqUrl = Config.SERVER_URL + "getNearHotInfo";

        /** 封装请求参数 */
        final Map<String, String> param = new HashMap<>();

        // Coordinates are sent as their String.valueOf text, so a latitude of 31.2 goes out as
        // "31.2".
        param.put("lat", String.valueOf(event.getLatitude()));
        param.put("lon", String.valueOf(event.getLongitude()));

        ZZStringRequest request = ZZStringRequest.getRequest(reqUrl,
                param, new ZZStringResponse<NearbyHotDataVo[]>(NearbyHotDataVo[].class) {
                    // The array is copied into an ArrayList so the event receives a list. An empty
                    // array gives code 0 with an empty list set as data. A null array gives code 0
                    // and leaves the event's data untouched.
                    public void handleHotData(NearbyHotDataVo[] data) {
                        if(Wormhole.check(-895761544)){Wormhole.hook("7c852e2d3d5c7f3ae876f4335006bae3");}
                        if (data != null) {
                            ArrayList<NearbyHotDataVo> list = new ArrayList<>(Arrays.asList(data));

                            if (list == null || list.size() == 0) {
                                event.setResultCode(0);
                            } else {
                                event.setResultCode(1);
                            }

                            event.setData(list);
                        } else {
                            event.setResultCode(0);
                        }

                        // finish is called only after the result code and data are set, so both
                        // are already on the event whatever finish does with it.
                        finish(event);

                        Logger.d(tokenName, "获取附近最热数据成功");
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if(Wormhole.check(-1184387301)){Wormhole.hook("d5e8087599a3149d03c98460e7e30c2a");}
                        // -2 marks an error reported by Volley, as distinct from -1 for a response
                        // that arrived but could not be used.
                        event.setResultCode(-2);
                        Logger.d(tokenName, "获取附近小区最热失败，服务器异常！");
                        finish(event);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if(Wormhole.check(-1347889042)){Wormhole.hook("6961b70325dd7fe4f344ab3a6b1def61");}
                        event.setResultCode(-1);
                        finish(event);
                        Logger.d(tokenName, "获取附近最热返回，但数据异常！ " + errorMsg);
                    }

                    @Override
                    public void onSuccess(NearbyHotDataVo[] Obj) {
                        handleHotData(Obj);
                    }
                }, requestQueue, null);

        // The request runs asynchronously: this method returns at once and the outcome arrives
        // later through one of the callbacks above.
        requestQueue.add(request);
    }
}
