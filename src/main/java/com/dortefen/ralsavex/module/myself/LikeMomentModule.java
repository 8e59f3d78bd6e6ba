/*
 * Sends a like for one moment to the likeMoment endpoint in the background and reports the outcome
 * on the same event object. The handler acts only while the inherited isFree flag is set. It marks
 * the event as started and sends a request carrying the moment id. Each of the three response
 * paths records a numeric request type on the event before passing the event to finish, and
 * success also stores the parsed LikeMomentVo as the event's data.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.homepage.LikeMomentEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.LikeMomentVo;

import java.util.HashMap;
import java.util.Map;

public class LikeMomentModule extends BaseModule {

    public void onEventBackgroundThread(final LikeMomentEvent event) {
        if (Wormhole.check(-1948422277)) {
            Wormhole.hook("e10c5624b99448a27179f24cc3b729b1");
        }
        // When isFree is false the event is dropped: no request is sent and finish is never called
        // for it.
        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            // Falls back to a new Volley queue built on the application context when the caller
            // supplied none.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            startExecute(event);
            String url = Config.SERVER_URL + "likeMoment";
            Map<String, String> params = new HashMap<>();
            // The moment id is the only parameter sent.
            params.put("momentId", event.getMomentId());
            requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<LikeMomentVo>(LikeMomentVo.class) {
                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-1648599929)) {
                        Wormhole.hook("6d0d8990203a3ced7c26ace568ced660");
                    }
                    // Request type 3 marks the onError path (a VolleyError), 2 the onFail path and
                    // 1 the onSuccess path, so listeners tell outcomes apart by this value alone.
                    event.setmRequestType(3);
                    finish(event);
                }

                @Override
                public void onFail(String reqError) {
                    if (Wormhole.check(194252099)) {
                        Wormhole.hook("fcf0b4d85c1015b1e633de3c580b5f4b");
                    }
                    event.setmRequestType(2);
                    finish(event);
                }

                @Override
                public void onSuccess(LikeMomentVo vo) {
                    onLikeMomentLoaded(vo);
                }

                public void onLikeMomentLoaded(LikeMomentVo vo) {
                    if (Wormhole.check(1921187382)) {
                        Wormhole.hook("d6bfa35904b7071002eab5e120cad589");
                    }
                    // The data is stored before the request type and finish, so the event already
                    // carries the parsed result when finish receives it.
                    event.setData(vo);
                    event.setmRequestType(1);
                    finish(event);
                }
            }, requestQueue, null));
        }
    }
}
