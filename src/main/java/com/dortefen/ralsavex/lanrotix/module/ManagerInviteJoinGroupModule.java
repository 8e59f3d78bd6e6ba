/*
 * Sends the manager-invite-join-group request for the uid carried by a ManagerInviteJoinGroupEvent
 * and writes the outcome back into that same event. The handler runs on a background thread and
 * skips the event when the module is not free. Otherwise it marks the event started with
 * startExecute before building the request. Each of the three callback paths (failure, network
 * error, success) ends with finish(event), so the event is finished however the request completes.
 */
package com.dortefen.ralsavex.lanrotix.module;

import android.support.annotation.Keep;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.lanrotix.event.ManagerInviteJoinGroupEvent;
import com.dortefen.ralsavex.framework.module.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

public class ManagerInviteJoinGroupModule extends BaseModule {

    /**
     * The endpoint is fixed per instance: AppConfig.SERVER_URL followed by the path segment.
     */
    private String url = AppConfig.SERVER_URL + "managerinvitejoingroup";

    public void onEventBackgroundThread(ManagerInviteJoinGroupEvent event){
        if (WormholeHelper.isEnabled(390213538)) {
            WormholeHelper.record("436d44abd391303e959f87276ec69fac");
        }
        // When the module is busy, the event is dropped without startExecute or finish, so the
        // caller gets no result for it.
        if (!isFree) {
            return;
        }
        startExecute(event);

        // A queue supplied by the caller is reused; otherwise a new Volley queue is made from the
        // app context.
        RequestQueue requestQueue = event.getRequestQueue();
        if(requestQueue == null){
            requestQueue = Volley.newRequestQueue(ResourceUtils.getContext());
        }

        Map<String, String> params = new HashMap<>();
        params.put("uid", event.getUid());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new
                ZZStringResponse<ManagerInviteJoinGroupRsp>(ManagerInviteJoinGroupRsp.class) {
            @Override
            public void onFail(String errMsg) {
                if (WormholeHelper.isEnabled(1864559871)) {
                    WormholeHelper.record("84d26cdb91f18df1fc9f2c6093a1baa3");
                }
                // Stores the response object's getErrMsg() on the event before finishing.
                event.setErrMsg(getErrMsg());
                ManagerInviteJoinGroupModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (WormholeHelper.isEnabled(-832039130)) {
                    WormholeHelper.record("d81e99dd7fb9a0f9e0ac505dcf101b6b");
                }
                // On a transport error, the VolleyError message becomes the event's error text.
                event.setErrMsg(error.getMessage());
                ManagerInviteJoinGroupModule.this.finish(event);
            }

            @Override
            public void onSuccess(ManagerInviteJoinGroupRsp result) {
                handleResponse(result);
            }

            private void handleResponse(ManagerInviteJoinGroupRsp result) {
                if (WormholeHelper.isEnabled(602852738)) {
                    WormholeHelper.record("97c13e03c17da80c4f1fbbd78ff7a30a");
                }
                // A null parsed result still finishes the event, just without a respMsg.
                if(result != null){
                    event.setRespMsg(result.respMsg);
                }
                ManagerInviteJoinGroupModule.this.finish(event);
            }
        }, requestQueue, null));
    }

    class ManagerInviteJoinGroupRsp {
        @Keep
        private String respMsg;
    }
}
