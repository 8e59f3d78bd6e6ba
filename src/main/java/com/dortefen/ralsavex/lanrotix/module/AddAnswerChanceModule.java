/*
 * Background handler for AddAnswerChanceEvent that sends the event's parameters to the
 * sharequizans endpoint under Config.SERVER_URL and records the outcome on the event. It acts only
 * when the module's isFree flag is set and the event's toString equals getToken(), then calls
 * startExecute, queues one request, and calls finish from whichever callback fires. Error and fail
 * paths set distinct status codes, while success leaves the status as it was.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.AddAnswerChanceEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

public class AddAnswerChanceModule extends BaseModule {
    /**
     * Built once per module instance from Config.SERVER_URL, so the server URL is read when the
     * module is constructed.
     */
    private String url = (Config.SERVER_URL + "sharequizans");

    public void onEventBackgroundThread(AddAnswerChanceEvent addAnswerChanceEvent) {
        if (Wormhole.check(1870803608)) {
            Wormhole.hook("781eb45bc1fc341ab6c38c97b2281bc7");
        }
        // Both conditions must hold; if either is false nothing is queued and finish is never
        // called for this event.
        if (this.isFree && addAnswerChanceEvent.toString().equals(getToken())) {
            startExecute(addAnswerChanceEvent);
            RequestQueue requestQueue = addAnswerChanceEvent.getRequestQueue();
            // Falls back to a new queue built from the application context when the event carries
            // none, so a caller may leave the queue unset.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            ZLog.i("AddAnswerChanceModule Params:" + addAnswerChanceEvent.getParams());
            requestQueue.add(ZZStringRequest.getRequest(this.url, addAnswerChanceEvent.getParams(), new ZZStringResponse<String>(String.class) {
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(2111580805)) {
                        Wormhole.hook("4a6c8bb1b6b93e3503a0a2b2ca9ce39c");
                    }
                    ZLog.i("AddAnswerChanceModule onError：" + volleyError.toString());
                    // Status 4 marks a network or transport error, kept apart from the status 3
                    // set by onFail.
                    addAnswerChanceEvent.setStatus(4);
                    AddAnswerChanceModule.this.finish(addAnswerChanceEvent);
                }

                public void onFail(String str) {
                    if (Wormhole.check(-955782096)) {
                        Wormhole.hook("56308270c59e3cc00ac7ea931f9cd471");
                    }
                    ZLog.i("AddAnswerChanceModule onFail");
                    // Status 3 marks a response that arrived but reported failure.
                    addAnswerChanceEvent.setStatus(3);
                    AddAnswerChanceModule.this.finish(addAnswerChanceEvent);
                }

                public void onSuccess(String str) {
                    if (Wormhole.check(-1972944181)) {
                        Wormhole.hook("a6b30bacb7a2005c94e270d1891e6be3");
                    }
                    ZLog.i("AddAnswerChanceModule onSuccess");
                    // No status is set here, so a successful event keeps whatever status it had
                    // before, and the response string is not stored.
                    AddAnswerChanceModule.this.finish(addAnswerChanceEvent);
                }
            }, requestQueue, null));
        }
    }
}
