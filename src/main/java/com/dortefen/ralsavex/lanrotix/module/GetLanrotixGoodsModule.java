/*
 * Fetches a group's goods list from "getgroupinfolist" for a GetLanrotixGoodsEvent on a background
 * thread and hands the items back on the event. The handler follows the token-checked sequence
 * shared with the member and feed modules: isFree and a getToken() match, startExecute, one queued
 * request, and finish(event) from every callback. A non-empty response gives code 1 with the item
 * list, and an empty one gives 0. onFail gives -1 and onError gives -2, and those two also set the
 * list to null.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixGoodsEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemWrapVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

public class GetLanrotixGoodsModule extends BaseModule {
    /**
     * Endpoint URL, built per instance from Config.SERVER_URL.
     */
    private String url = Config.SERVER_URL + "getgroupinfolist";

    public void onEventBackgroundThread(final GetLanrotixGoodsEvent event) {
        if (Wormhole.check(-1187730281)) {
            Wormhole.hook("72528cc01824ecd689794cfbd2cad558");
        }
        if (isFree && event.toString().equals(getToken())) {
            startExecute(event);
            // Uses the per-event queue when one is given, and otherwise a fresh queue from the
            // application context.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            ZLog.i("GetLanrotixGoodsModule Params " + event.getParams());
            requestQueue.add(ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse<LanrotixGoodsItemWrapVo>(LanrotixGoodsItemWrapVo.class) {
                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(288490665)) {
                        Wormhole.hook("7141dc3838f1b916f5b144c432d22943");
                    }
                    /* 错误处理 */
                    ZLog.i("GetLanrotixGoodsModule onError "+error.toString());
                    // Setting the list to null first means anything reading items after an error
                    // sees null rather than a list set on the event before this request.
                    event.setLanrotixGoodsItemVos(null);
                    event.setResultCode(-2);
                    GetLanrotixGoodsModule.this.finish(event);
                }

                @Override
                public void onFail(String msg) {
                    if (Wormhole.check(-2099495653)) {
                        Wormhole.hook("cd0b7f49e955e176e35f84fb7bbe4c56");
                    }
                    ZLog.i("GetLanrotixGoodsModule onFail " + msg.toString());
                    // Applies the same clearing as onError, with code -1 for a response the server
                    // marked as failed.
                    event.setLanrotixGoodsItemVos(null);
                    event.setResultCode(-1);
                    GetLanrotixGoodsModule.this.finish(event);
                }

                @Override
                public void onSuccess(LanrotixGoodsItemWrapVo respdata) {
                    handleGoodsData(respdata);
                }

                public void handleGoodsData(LanrotixGoodsItemWrapVo itemWrapVo) {
                    if (Wormhole.check(-1951508998)) {
                        Wormhole.hook("caefe1eb3d3a67ab659ff2559707b2bf");
                    }
                    // Only the inner list is stored, not the wrapper. A null wrapper, a null list
                    // or a list of size 0 all go to the empty branch.
                    if (itemWrapVo != null && itemWrapVo.getLanrotixGoodsItemVos() != null && itemWrapVo.getLanrotixGoodsItemVos().size() != 0) {
                        ZLog.i("GetLanrotixGoodsModule onSuccess " + getResponseStr());
                        event.setLanrotixGoodsItemVos(itemWrapVo.getLanrotixGoodsItemVos());
                        event.setResultCode(1);
                    } else {
                        ZLog.i("GetLanrotixGoodsModule onSuccess onEmpty");
                        // The empty branch sets code 0 but does not clear the list, so the event
                        // keeps whatever list it held before.
                        event.setResultCode(0);
                    }
                    GetLanrotixGoodsModule.this.finish(event);
                }
            }, requestQueue, null));
        }
    }
}
