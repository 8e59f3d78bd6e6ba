/*
 * Sends a like or unlike for a listing to the setlikeinfo endpoint, using the caller's parameter
 * map. The reply body is parsed into the empty LikeResult class and then ignored. On both success
 * and server failure, the module reads "type" and "infoid" from the same map to set a change count
 * of +1 or -1 and the listing id on the event. A transport error sets neither value. Every path
 * ends with finish(event). When the event has no request queue, a new Volley queue is built from
 * the application context.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.LikeInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

public class LikeInfoModule extends BaseModule {

    /**
     * 接口URL
     */
    private String url = Config.SERVER_URL + "setlikeinfo";

    public void onEventBackgroundThread(final LikeInfoEvent event) {
        if (Wormhole.check(660441174)) {
            Wormhole.hook("41b878ef434f364c1a12833a3b760f77");
        }
        if (!isFree) {
            return;
        }

        startExecute(event);

        Logger.d("LikeInfoModule", "开始请求");

        // The event's queue is used first; otherwise a new queue is created below.
        RequestQueue requestQueue = event.getRequestQueue();

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        // LikeResult has no fields, so parsing into it only checks that a reply came back; nothing
        // from the body reaches the event.
        ZZStringRequest request = ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse(LikeResult.class) {
            @Override
            public void onSuccess(Object obj) {
                handleLikeResult((LikeResult) obj);
            }

            public void handleLikeResult(LikeResult likeResult) {
                if (Wormhole.check(-1854142754)) {
                    Wormhole.hook("f0293ecc8930402bedc4e10245fd7b9b");
                }
                Logger.d("LikeInfoModule", "onSuccess" + likeResult);

                // The count and id are set only when a parameter map exists; with null params the
                // event finishes without them.
                if (event.getParams() != null) {
                    // The receiver is the literal "1", so this test is true when type is "1" or an
                    // empty string. It is false for "0" or "11", which give -1.
                    if ("1".endsWith(event.getParams().get("type"))) {
                        event.setChangeCount(1);
                    } else {
                        event.setChangeCount(-1);
                    }
                    // The key is lowercase "infoid", which must match the key the caller put in
                    // the map.
                    event.setInfoId(event.getParams().get("infoid"));
                }

                finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (Wormhole.check(248011319)) {
                    Wormhole.hook("faee24832d12051c2e906f03890a7b61");
                }
                Logger.d("LikeInfoModule", "onFail" + msg);

                // The failure path repeats the success logic, so the event carries the same count
                // and id whether or not the server accepted the change.
                if (event.getParams() != null) {
                    if ("1".endsWith(event.getParams().get("type"))) {
                        event.setChangeCount(1);
                    } else {
                        event.setChangeCount(-1);
                    }
                    event.setInfoId(event.getParams().get("infoid"));
                }

                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(738377910)) {
                    Wormhole.hook("fd4beb0b2e6805f8b348b524241fc1bb");
                }
                Logger.d("LikeInfoModule", "onError" + error.toString());
                // Only transport errors finish without a change count or listing id.
                finish(event);
            }
        }, event.getRequestQueue(), null);

        requestQueue.add(request);

    }

    /**
     * An empty type that serves only as the parse target for the like response.
     */
    class LikeResult {


    }
}
