/*
 * Handles a VillageFavoriteEvent on a background thread by sending an add or cancel request for
 * the village and reporting the outcome on the event. It acts only while the inherited isFree flag
 * holds and calls startExecute before the request. Every response path ends in the inherited
 * finish(event). On success the reply's code is copied onto the event; on failure, a reply body
 * containing -8 sets status -8.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.VillageFavoriteEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

public class AttentionVillageModule extends BaseModule {



    /**
     * When isFree is false the event is dropped here: no request is sent and finish is not called
     * for it.
     */
    public void onEventBackgroundThread(final VillageFavoriteEvent event) {
        if(WormholeHelper.shouldTrace(-321914997)){
            WormholeHelper.trace("16756ca0c7c117c2fabecf39fda23b4d");
        }
        if(isFree){
            RequestQueue requestQueue = event.getRequestQueue();
            // An event without its own queue gets a fresh queue built from the shared context on
            // every call.
            if(requestQueue == null){
                requestQueue = Volley.newRequestQueue(ResourceUtils.context);
            }
            startExecute(event);
            EventBus.register(this);
            mUrl = AppConfig.serverUrl + "addOrCancelUserVillage";
            Map<String, String> params = new HashMap<>();
            params.put("villageId", event.getVillageId());
            params.put("optType",event.isAdd() ? "add":"cancel");
            com.dortefen.ralsavex.utils.Logger.i("params: " + params);
            com.dortefen.ralsavex.utils.Logger.i(mUrl);
            requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<ResponseData>(ResponseData.class) {
                @Override
                public void onError(VolleyError error) {
                    if(WormholeHelper.shouldTrace(-1120149793)){
                        WormholeHelper.trace("ee1df9412d134367f155584f002dbf1c");
                    }
                    finish(event);
                }

                @Override
                public void onFail(String json) {
                    if(WormholeHelper.shouldTrace(-1271296747)){
                        WormholeHelper.trace("6d4b79229024fa137b75d2b1b3415b66");
                    }
                    // This is a plain substring test, so any body text containing -8, including a
                    // longer number such as -81, sets status -8. An empty or null body leaves the
                    // status unchanged.
                    if(!TextUtils.isEmpty(json) && json.contains("-8")){
                        event.setStatus(-8);
                    }
                    finish(event);
                }

                @Override
                public void onSuccess(ResponseData responseData) {
                    if(WormholeHelper.shouldTrace(2134331714)){
                        WormholeHelper.trace("205938dc9c2ddf713cb1870e90534176");
                    }
                    // A null parse result skips setData, so the event keeps its earlier data, but
                    // finish still runs.
                    if(responseData != null){
                        com.dortefen.ralsavex.utils.Logger.i("关注推荐小区responseData:" + responseData.getCode());
                        event.setData(responseData.getCode());
                    }
                    finish(event);
                }
            },requestQueue, null));
        }

    }



    /**
     * Reply shape parsed by ZZStringResponse; only code is used, and only in onSuccess.
     */
    private class ResponseData {

        private String code;

        public String getCode() {
            if(WormholeHelper.shouldTrace(-1377431298)){
                WormholeHelper.trace("e87a75f27c1146a61b0289b02ebdcd62");
            }
            return code;
        }

        public void setCode(String code) {
            if(WormholeHelper.shouldTrace(-1323855586)){
                WormholeHelper.trace("6147432537a9186970c20084568fb20e");
            }
            this.code = code;
        }
    }
}
