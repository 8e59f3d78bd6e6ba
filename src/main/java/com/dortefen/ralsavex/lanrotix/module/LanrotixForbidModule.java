/*
 * Sends a request to put a user into a group's blocked list and returns the server's raw reply
 * text on the event. Optional fields (group id, reason ids, typed reason) are added only when
 * non-empty, while the blocked user's id is always sent. A network error gets a localized generic
 * message from resources, a failed reply keeps the server's own message, and success stores the
 * unparsed string; each path then calls finish.
 */
package com.dortefen.ralsavex.lanrotix.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.LanrotixForbidEvent;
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

public class LanrotixForbidModule extends BaseModule {

    /**
     * Built once per module instance from Config.SERVER_URL when the field is initialized.
     */
    private String url = Config.SERVER_URL + "addblackroom";

    public void onEventBackgroundThread(final LanrotixForbidEvent event) {

        if (Wormhole.check(363009948)) {
            Wormhole.hook("b54e720ed907417e6733fad84ecd3a1b");
        }
        // The inherited isFree flag gates all work; if it is clear the event is dropped without
        // startExecute or finish.
        if (isFree) {
            startExecute(event);
            // A new Volley queue from the application context is used when the event does not
            // supply one.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            Map<String, String> map = new HashMap<String, String>();
            // Empty or null optional values are left out of the map so the server sees the field
            // as absent instead of blank.
            if (!TextUtils.isEmpty(event.getQuaziId())) {
                map.put("groupid", event.getQuaziId());
            }
            if (!TextUtils.isEmpty(event.getReasonIds())) {
                map.put("reasonids", event.getReasonIds());
            }
            if (!TextUtils.isEmpty(event.getInputReason())) {
                map.put("inputreason", event.getInputReason());
            }
            // blackuid is put without any check, so a null or empty id is still sent under that
            // key.
            map.put("blackuid", event.getBlackUid());
            requestQueue.add(ZZStringRequest.getRequest(url, map, new ZZStringResponse<String>(String.class) {
                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(1227469288)) {
                        Wormhole.hook("0a0470d47f98e5978dd3b3938db030d5");
                    }
                    Logger.d("CancelRedPackageModule", "onError" + volleyError.toString());
                    // Network errors show the generic fail_tip resource string rather than the
                    // VolleyError text, which is only logged.
                    event.setErrMsg(AppUtils.getString(R.string.fail_tip));
                    LanrotixForbidModule.this.finish(event);
                }

                @Override
                public void onFail(String errMsg) {
                    if (Wormhole.check(923298164)) {
                        Wormhole.hook("a856d8fb3779b361b69540077f003a8b");
                    }
                    Logger.d("CancelRedPackageModule", "onFail" + errMsg);
                    // A failed reply uses the message from the response object, so the server's
                    // wording reaches the caller.
                    event.setErrMsg(this.getErrMsg());
                    LanrotixForbidModule.this.finish(event);
                }

                @Override
                public void onSuccess(String vo) {
                    if (Wormhole.check(-1938579728)) {
                        Wormhole.hook("c9d1f29d6347eb62dd1a025dd9590773");
                    }
                    // The reply is typed as String, so success stores the raw text without parsing
                    // it.
                    event.setResponseSuccessStr(vo);
                    LanrotixForbidModule.this.finish(event);
                }


            }, requestQueue, null));
        }
    }
}
