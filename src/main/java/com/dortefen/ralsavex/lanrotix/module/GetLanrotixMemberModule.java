/*
 * Fetches the list of lanrotix managers by sending the event's own params to the manager endpoint.
 * The parsed LanrotixMemberInfoVo goes onto the same GetLanrotixMemberEvent. The request is made
 * only while isFree is true, after startExecute(event). Success, error and failure each end with
 * finish(event).
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixMemberEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMemberInfoVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * 获取圈子管理员列表
 */
public class GetLanrotixMemberModule extends BaseModule {
    /**
     * Endpoint for the lanrotix manager list. Parameters come unchanged from the event.
     */
    private String url = Config.SERVER_URL + "getgroupmanager";

    /**
     * Called on a background thread for each GetLanrotixMemberEvent; the request is only queued
     * here, and the outcome is delivered later through the callbacks.
     */
    public void onEventBackgroundThread(GetLanrotixMemberEvent event) {
        if (Wormhole.check(1564401600)) {
            Wormhole.hook("d1046ddb3ee7f1ca8b3bc2e9ba122c8a");
        }
        // When isFree is false the event gets no request and no finish from this module.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            // Falls back to a new queue built from the application context when the event carries
            // none.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            ZZStringRequest request = ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse<LanrotixMemberInfoVo>(LanrotixMemberInfoVo.class) {
                @Override
                public void onSuccess(LanrotixMemberInfoVo lanrotixMemberInfoVo) {
                    if (Wormhole.check(-77718043)) {
                        Wormhole.hook("6de400e37c77da54adcc2176338801f6");
                    }
                    // Concatenating a null body yields the text "null" in the log instead of
                    // throwing, so the null case still reaches the setter below.
                    ZLog.i("GetLanrotixMemberModule onSuccess " + lanrotixMemberInfoVo);
                    // Stored as received; a null body leaves the event with null info.
                    event.setLanrotixMemberInfoVo(lanrotixMemberInfoVo);
                    GetLanrotixMemberModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-1980211481)) {
                        Wormhole.hook("aa6db246853b666253d37ca6e9230392");
                    }
                    // Neither error path sets a message or clears the info field; the event is
                    // only finished.
                    ZLog.i("GetLanrotixMemberModule onError "+error.toString());
                    GetLanrotixMemberModule.this.finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(192702604)) {
                        Wormhole.hook("5b21f65e9230c417b00eb9a21d29400b");
                    }
                    ZLog.i("GetLanrotixMemberModule onFail "+s.toString());
                    GetLanrotixMemberModule.this.finish(event);
                }
            }, requestQueue, null);
            requestQueue.add(request);
        }
    }
}
