/*
 * Background handler for CancelRedPackageEvent that sends the event's parameters to the
 * delBigRed4R endpoint under Config.SERVER_URL and reads the response as DelBigRed4RVo. When
 * isFree is set it calls startExecute, queues one request, and each of the three callbacks calls
 * finish. No status or result code is written; only the error and fail paths change the event, by
 * storing an error message, so a finished event with no message set is how success shows.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.CancelRedPackageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.publish.DelBigRed4RVo;

public class CancelRedPackageModule extends BaseModule {
    private String url = (Config.SERVER_URL + "delBigRed4R");

    public void onEventBackgroundThread(CancelRedPackageEvent cancelRedPackageEvent) {
        if (Wormhole.check(230783503)) {
            Wormhole.hook("bd7b58e81aed836abc12cdeeb7d90747");
        }
        // If isFree is false the event is ignored and finish is never called.
        if (this.isFree) {
            startExecute(cancelRedPackageEvent);
            Logger.d("CancelRedPackageModule", "\u5f00\u59cb\u8bf7\u6c42");
            RequestQueue requestQueue = cancelRedPackageEvent.getRequestQueue();
            // A missing queue on the event is replaced by a new one built from the application
            // context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            requestQueue.add(ZZStringRequest.getRequest(this.url, cancelRedPackageEvent.getParams(), new ZZStringResponse(DelBigRed4RVo.class) {
                public void handleDelRedSuccess(DelBigRed4RVo delBigRed4RVo) {
                    if (Wormhole.check(1005909392)) {
                        Wormhole.hook("665a55235d9845c41c9eda8d3e095721");
                    }
                    // The parsed DelBigRed4RVo is only logged and never stored on the event, so
                    // callers cannot read it.
                    Logger.d("CancelRedPackageModule", "onSuccess" + delBigRed4RVo);
                    CancelRedPackageModule.this.finish(cancelRedPackageEvent);
                }

                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-2109508924)) {
                        Wormhole.hook("1ee8db4cf4893c908adc592b85363aa1");
                    }
                    Logger.d("CancelRedPackageModule", "onError" + volleyError.toString());
                    // Stores the VolleyError's own message, which may be null.
                    cancelRedPackageEvent.setErrMsg(volleyError.getMessage());
                    CancelRedPackageModule.this.finish(cancelRedPackageEvent);
                }

                public void onFail(String str) {
                    if (Wormhole.check(1214350196)) {
                        Wormhole.hook("0ebfd4f22d7766416cfbe89105a194f2");
                    }
                    Logger.d("CancelRedPackageModule", "onFail" + str);
                    // Uses the fixed fail_tip resource string; the server's fail text appears only
                    // in the log.
                    cancelRedPackageEvent.setErrMsg(AppUtils.getString(com.dortefen.ralsavex.R.string.fail_tip));
                    CancelRedPackageModule.this.finish(cancelRedPackageEvent);
                }

                public void onSuccess(Object obj) {
                    // Casts the raw response to DelBigRed4RVo, the class passed to the response
                    // constructor.
                    handleDelRedSuccess((DelBigRed4RVo) obj);
                }
            }, requestQueue, null));
        }
    }
}
