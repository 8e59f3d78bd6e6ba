/*
 * Sends a request to remove a member from a group and returns the server's raw reply text on the
 * event. Reason ids, group id, delete-info flag and typed reason are each added only when
 * non-empty, and the removed user's id is always sent. A network error gets the generic localized
 * fail_tip message, a failed reply keeps the server's message, and success stores the unparsed
 * string; every callback ends in finish.
 */
package com.dortefen.ralsavex.lanrotix.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.LanrotixKickEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class LanrotixKickModule extends BaseModule {

    /**
     * Resolved once when the module is constructed, from Config.SERVER_URL plus the fixed path.
     */
    private String url = Config.SERVER_URL + "kickmember";

    public void onEventBackgroundThread(final LanrotixKickEvent event) {

        if (Wormhole.check(2066339499)) {
            Wormhole.hook("c19be684b9d0498f5d9f6cc2ff7c9d79");
        }
        // Work happens only while the inherited isFree flag is set; otherwise the event gets no
        // start, request or finish.
        if (isFree) {
            startExecute(event);
            // When the event has no queue, a fresh Volley queue is created from the application
            // context.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            Map<String, String> map = new HashMap<String, String>();
            // Each optional field is added only when TextUtils.isEmpty is false, so null and empty
            // strings are both left out.
            if (!TextUtils.isEmpty(event.getReasonIds())) {
                map.put("reasonids", event.getReasonIds());
            }
            if (!TextUtils.isEmpty(event.getGroupId())) {
                map.put("groupid", event.getGroupId());
            }
            if (!TextUtils.isEmpty(event.getDeleteinfo())) {
                map.put("deleteinfo", event.getDeleteinfo());
            }
            if (!TextUtils.isEmpty(event.getInputReason())) {
                map.put("inputreason", event.getInputReason());
            }
            // kickeduid is always put, even when the event returns null or an empty id.
            map.put("kickeduid", event.getKickedUid());
            requestQueue.add(ZZStringRequest.getRequest(url, map, new ZZStringResponse<String>(String.class) {

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-1224936977)) {
                        Wormhole.hook("74a5b420d08d0f70f5633f13e3d64626");
                    }
                    Logger.d("CancelRedPackageModule", "onError" + volleyError.toString());
                    // The caller sees only the generic fail_tip string on network errors; the
                    // VolleyError details go to the log.
                    event.setErrMsg(AppUtils.getString(R.string.fail_tip));
                    LanrotixKickModule.this.finish(event);
                }

                @Override
                public void onFail(String errMsg) {
                    if (Wormhole.check(960714771)) {
                        Wormhole.hook("0d7a1a98e081645925fdedce9d14f413");
                    }
                    Logger.d("CancelRedPackageModule", "onFail" + errMsg);
                    // Keeps the server-supplied message from the response so the caller can show
                    // why the removal was refused.
                    event.setErrMsg(this.getErrMsg());
                    LanrotixKickModule.this.finish(event);
                }

                @Override
                public void onSuccess(String vo) {
                    if (Wormhole.check(-1114858106)) {
                        Wormhole.hook("041e4c89d82b6ac632f8e481f3239f19");
                    }
                    // Success passes the raw response text through unparsed; interpreting it is
                    // left to whoever handles the event.
                    event.setResponseSuccessStr(vo);
                    LanrotixKickModule.this.finish(event);
                }


            }, requestQueue, null));
        }
    }
}
