/*
 * Handles an AccessMaskUserEvent on a background thread by fetching the block list from the server
 * and storing the parsed MaskUserVo array on the event. The request carries no parameters. It runs
 * on the event's own request queue, or on a new Volley queue for the application context when the
 * event has none. Every response path ends in finish(event), so the event is completed on success,
 * server failure and network error alike, but only the success path writes a value to it.
 */
package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.setting.AccessMaskUserEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.setting.MaskUserVo;

public class AccessMaskUserModule extends BaseModule {

    /**
     * The endpoint is built once from the shared server base URL.
     */
    private static final String DEFAULT_URL = Config.SERVER_URL + "getBlockList";

    /**
     * When the inherited isFree flag is false, nothing is queued and finish is never called, so
     * the event gets no result at all; otherwise startExecute runs before the request is queued.
     */
    public void onEventBackgroundThread(final AccessMaskUserEvent event) {
        if (Wormhole.check(140784405)) {
            Wormhole.hook("3e55efbecb89c0dcf04cd1ea3f6014cd");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // The response object parses the body into MaskUserVo[] and routes the outcome to
            // exactly one of the three callbacks below.
            requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, null, new ZZStringResponse<MaskUserVo[]>(MaskUserVo[].class) {
                @Override
                public void onSuccess(MaskUserVo[] vo) {
                    onMaskUsersLoaded(vo);
                }

                public void onMaskUsersLoaded(MaskUserVo[] users) {
                    if (Wormhole.check(1176899494)) {
                        Wormhole.hook("2aed5d7d8226112779cd0f88b25b1158");
                    }
                    // The array is stored exactly as parsed, which may be null or empty, and is
                    // not copied.
                    event.setVo(users);
                    AccessMaskUserModule.this.finish(event);
                }

                @Override
                public void onFail(final String reason) {
                    if (Wormhole.check(-33153896)) {
                        Wormhole.hook("ee3a89f899a397ec485657889a1529b1");
                    }
                    // The event is finished without a vo, so readers see whatever it already held.
                    AccessMaskUserModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(682472131)) {
                        Wormhole.hook("514543ab18a28f1cba7e4abfead9e4b2");
                    }
                    // As in onFail, the Volley error is not recorded on the event.
                    AccessMaskUserModule.this.finish(event);
                }
            }, requestQueue, null));
        }
    }
}
