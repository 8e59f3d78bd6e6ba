/*
 * Sends the event's params to the server's "gettabmember" endpoint on a background thread, then
 * writes the result into the same event as a status code and calls finish. Work goes ahead only
 * when isFree is set and the event's toString() equals getToken(). startExecute runs before the
 * request is built, and every callback ends in finish. A non-empty member list gives status 2 and
 * fills in the members and red package URL. A null or empty reply gives 1, onFail gives 3 and
 * onError gives 4.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.GetOtherMemberEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixOtherMemberWrapVo;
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
 * Loads a lanrotix's other members and reports the outcome on the event as a numeric status plus,
 * on success, the member list.
 */
public class GetOtherMemberModule extends BaseModule {
    /**
     * The URL is fixed when the module is constructed, using whatever Config.SERVER_URL holds at
     * that moment.
     */
    private String url = Config.SERVER_URL + "gettabmember";

    public void onEventBackgroundThread(final GetOtherMemberEvent event) {
        if (Wormhole.check(51237314)) {
            Wormhole.hook("30c4b79c52cb378cda0bdd3f3c505200");
        }
        // When isFree is false the method returns before startExecute, so no status is set and
        // finish is never called for this event.
        if (!isFree) {
            return;
        }
        // An event whose string form differs from the module's token is dropped silently, before
        // anything is started for it.
        if (!event.toString().equals(getToken())) {
            return;
        }
        startExecute(event);

        // A queue carried on the event is reused. Without one, a new queue is created from the
        // application context just for this request.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        // The reply is parsed into LanrotixOtherMemberWrapVo. onSuccess casts the parsed object to
        // that class, so the two must match.
        ZZStringRequest strRequest = ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse(LanrotixOtherMemberWrapVo.class) {

            public void handleOtherMemberSuccess(LanrotixOtherMemberWrapVo data) {
                if (Wormhole.check(-64605926)) {
                    Wormhole.hook("e545f6bbce8f1eb25ffb7c470e663f01");
                }
                if (data != null) {
                    ZLog.i("GetOtherMemberModule onSuccess " + this.getResponseStr());
                    // An empty list counts the same as a missing one. The status becomes 1, and
                    // neither the member list nor the red package URL is set on the event.
                    if (data.getOtherMember() != null && data.getOtherMember().size() > 0) {
                        event.setStatus(2);
                        event.setLanrotixOtherMemberVos(data.getOtherMember());
                        event.setRedPackageUrl(data.getRedPackageUrl());
                    } else {
                        event.setStatus(1);
                    }
                } else {
                    event.setStatus(1);
                }
                // Every branch above reaches this call, so each handled event gets exactly one
                // status before it is finished.
                GetOtherMemberModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-2122148486)) {
                    Wormhole.hook("2e5451d5ae0a37dd3b7fb7461e32390d");
                }
                ZLog.i("GetOtherMemberModule onError " + error.toString());
                event.setStatus(4);
                GetOtherMemberModule.this.finish(event);
            }

            @Override
            public void onFail(String errCode) {
                if (Wormhole.check(54999391)) {
                    Wormhole.hook("95503760f36930945d758015e7c0f27e");
                }
                ZLog.i("GetOtherMemberModule onFail " + errCode.toString());
                event.setStatus(3);
                GetOtherMemberModule.this.finish(event);
            }

            @Override
            public void onSuccess(Object o) {
                handleOtherMemberSuccess((LanrotixOtherMemberWrapVo) o);
            }
        }, requestQueue, null);

        // Nothing is sent until the request is queued. The callbacks run after this method has
        // already returned.
        requestQueue.add(strRequest);

    }
}
