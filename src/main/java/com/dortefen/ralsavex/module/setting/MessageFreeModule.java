/*
 * Sends a message-setting update to the update endpoint, using parameters the event already holds,
 * and reports the outcome on the event as a boolean plus a result code. Each callback sets its own
 * code: 1 for success, -1 when the server reports a failure and -2 for a network error. This lets
 * a caller tell a rejected update from one that never reached the server. The request uses the
 * event's queue, or a new Volley queue when there is none, and every path ends in finish(event).
 */
package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.setting.MessageSettingEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.MsgDisturbVo;

public class MessageFreeModule extends BaseModule {

    /**
     * Built on Config.HTTPS_SERVER_URL, unlike the sibling modules, which use Config.SERVER_URL.
     */
    private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "update";

    /**
     * When isFree is false, no request is sent and the event's result fields are not set.
     */
    public void onEventBackgroundThread(final MessageSettingEvent event) {
        if (Wormhole.check(-9109650)) {
            Wormhole.hook("c1a5c4815ecd9b4d80d8690c451d12de");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // event.getParams() is passed as is, and this module adds nothing to it.
            requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, event.getParams(), new ZZStringResponse(MsgDisturbVo.class) {
                @Override
                public void onSuccess(Object vo) {
                    onMessageSettingSaved((MsgDisturbVo) vo);
                }

                // The parsed MsgDisturbVo is never read. Any successful parse counts as saved, so
                // the result and code depend only on which callback fires.
                public void onMessageSettingSaved(final MsgDisturbVo resp) {
                    if (Wormhole.check(1320309241)) {
                        Wormhole.hook("e4101e65dcd0433b0f69bbdb7b230084");
                    }
                    event.setResult(true);
                    event.setResultCode(1);
                    MessageFreeModule.this.finish(event);
                }

                @Override
                public void onFail(final String reason) {
                    if (Wormhole.check(2008509298)) {
                        Wormhole.hook("df67a0631d4b826a32c967d175221cf0");
                    }
                    // A server-side failure gives result false with code -1.
                    event.setResult(false);
                    event.setResultCode(-1);
                    MessageFreeModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-660581538)) {
                        Wormhole.hook("5f761ec07ed8f3c78991f75d21c259ba");
                    }
                    // A network failure gives code -2, which separates it from a server rejection.
                    event.setResult(false);
                    event.setResultCode(-2);
                    MessageFreeModule.this.finish(event);
                }
            }, requestQueue, null));
        }
    }
}
