/*
 * Fetches "seen again" recommendations for a listing from the getrecommendforvisit endpoint. It
 * sends the listing id and a metric value from the event. When isFree is false the event is
 * dropped. Otherwise startExecute runs first, and every callback ends with callBackToMainThread()
 * followed by endExecute(). The caller is therefore always called back, but the SeeAgainVo is set
 * only on a success with a non-null result. It always uses the event's request queue.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.SeeAgainEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 看了又看接口
 *
 */

public class SeeAgainModule extends BaseModule {
    public void onEventBackgroundThread(final SeeAgainEvent event) {
        if (Wormhole.check(5536547)) {
            Wormhole.hook("f6f614d7c120d783dc6533564f1f87b0");
        }
        //不是空闲时直接返回
        if (!isFree) {
            return;
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getrecommendforvisit";
        Map<String, String> params = new HashMap<>();
        params.put("infoid", event.getInfoId());
        // The metric is sent exactly as the event holds it.
        params.put("metric", event.getMetric());

        // A raw response bound to SeeAgainVo.class, so onSuccess casts the Object it receives.
        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse(SeeAgainVo.class) {
            @Override
            public void onSuccess(Object obj) {
                handleSeeAgain((SeeAgainVo) obj);
            }

            public void handleSeeAgain(SeeAgainVo seeAgainVo) {
                if (Wormhole.check(925601891)) {
                    Wormhole.hook("9da0d4224e5c0b29d8c25b27f31bce9e");
                }
                // A null result leaves any value already on the event untouched instead of
                // clearing it.
                if (seeAgainVo != null) {
                    event.setSeeAgainVo(seeAgainVo);
                }

                // The callback runs before endExecute, so the data is in place when the caller is
                // notified.
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String msg) {
                if (Wormhole.check(1106904426)) {
                    Wormhole.hook("56243d2883ae08508837129c9afc6198");
                }
                // Failure sets no data or message, so the caller sees the same event as a success
                // with an empty result.
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-86533802)) {
                    Wormhole.hook("a97037463f43effdf2141c43b9a9acfc");
                }
                event.callBackToMainThread();
                endExecute();
            }
        }, event.getRequestQueue(), null);
        // The event must supply a non-null queue; no fallback is created here.
        event.getRequestQueue().add(request);
    }
}
