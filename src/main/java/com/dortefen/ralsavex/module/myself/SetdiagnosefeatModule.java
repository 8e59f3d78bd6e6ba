/*
 * Calls the setdiagnosefeat endpoint with a fixed acttype of 1 and hands the parsed ActiveBannerVo
 * back on the event. While isFree is set, it marks the event as started and uses the caller's
 * request queue, or builds one from the application context. The error and failure paths copy
 * getErrMsg into the event and call finish without setting a banner. Success stores the banner and
 * then calls finish.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.SetdiagnosefeatEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.publish.ActiveBannerVo;

import java.util.HashMap;
import java.util.Map;

public class SetdiagnosefeatModule extends BaseModule {

    /**
     * Built once when the class loads, so every request uses the SERVER_URL value present at that
     * moment rather than reading it per call.
     */
    private static final String DEFAULT_URL = Config.SERVER_URL + "setdiagnosefeat";

    public void onEventBackgroundThread(final SetdiagnosefeatEvent event) {
        if (Wormhole.check(1465584281)) {
            Wormhole.hook("e36f77d215831d6bd43456a76ef793f3");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                // This fallback queue is built from AppUtils.getApplicationContent() rather than
                // the AppUtils.context field that the sibling modules use.
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            Map<String, String> params = new HashMap<>();

            // acttype is always "1", and the event supplies no parameters of its own.
            params.put("acttype", "1");
            requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<ActiveBannerVo>(ActiveBannerVo.class) {
                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(62597120)) {
                        Wormhole.hook("b95694b52b6977c286661d4f8e048fc9");
                    }
                    // Neither error path sets a banner or a result code, so listeners tell failure
                    // apart from success only by the error message and the absent banner.
                    event.setErrMsg(getErrMsg());
                    finish(event);

                }

                @Override
                public void onFail(String reqError) {
                    if (Wormhole.check(1010391340)) {
                        Wormhole.hook("2248f6067467d6a1a68c2df7dea3b47a");
                    }
                    event.setErrMsg(getErrMsg());
                    finish(event);
                }

                @Override
                public void onSuccess(ActiveBannerVo activeBannerVo) {
                    onActiveBannerLoaded(activeBannerVo);
                }

                public void onActiveBannerLoaded(ActiveBannerVo activeBannerVo) {
                    if (Wormhole.check(-116607432)) {
                        Wormhole.hook("c5e140182c2a6ec42d47ce264a78899f");
                    }
                    // The banner may be null if the body parsed to nothing; it is stored without
                    // any check.
                    event.setActiveBannerVo(activeBannerVo);
                    finish(event);
                }

            }, requestQueue, null));
        }
    }
}
