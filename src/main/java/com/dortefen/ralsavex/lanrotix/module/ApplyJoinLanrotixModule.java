/*
 * Background handler for ApplyJoinLanrotixEvent that posts the event's parameters to the
 * applyintogroup endpoint under Config.SERVER_URL. When isFree is set it calls startExecute,
 * queues one request whose response is read as OperationWrapVo, and each callback stores a request
 * result code and calls finish. The codes are 1 for success, 2 for a failure response and 3 for a
 * network error, and failure paths also store an error message on the event.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.ApplyJoinLanrotixEvent;
import com.dortefen.ralsavex.lanrotix.vo.OperationWrapVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

public class ApplyJoinLanrotixModule extends BaseModule {
    private String url = (Config.SERVER_URL + "applyintogroup");

    public void onEventBackgroundThread(ApplyJoinLanrotixEvent applyJoinLanrotixEvent) {
        if (Wormhole.check(-1426038379)) {
            Wormhole.hook("bb69933f0bc49d1195097cec9eadb19c");
        }
        // With isFree false the event is dropped without startExecute, a request, or a finish
        // call.
        if (this.isFree) {
            startExecute(applyJoinLanrotixEvent);
            ZLog.i("ApplyJoinLanrotixModule");
            RequestQueue requestQueue = applyJoinLanrotixEvent.getRequestQueue();
            // Uses the event's own queue when present, otherwise a new one built from the
            // application context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // getParams must not be null here, since calling toString on a null map throws
            // NullPointerException before any request is queued.
            ZLog.i("ApplyJoinLanrotixModule Params " + applyJoinLanrotixEvent.getParams().toString());
            requestQueue.add(ZZStringRequest.getRequest(this.url, applyJoinLanrotixEvent.getParams(), new ZZStringResponse(OperationWrapVo.class) {
                public void handleOperationSuccess(OperationWrapVo operationWrapVo) {
                    if (Wormhole.check(-877519868)) {
                        Wormhole.hook("004b47a4efb42f2441d0174a160149e5");
                    }
                    ZLog.i("ApplyJoinLanrotixModule onSuccess ");
                    // A null wrapper still counts as success: the operation is cleared to null and
                    // the result code is still 1.
                    if (operationWrapVo == null) {
                        applyJoinLanrotixEvent.setOperationVo(null);
                    } else {
                        applyJoinLanrotixEvent.setOperationVo(operationWrapVo.getOperation());
                    }
                    applyJoinLanrotixEvent.setRequestResult(1);
                    ApplyJoinLanrotixModule.this.finish(applyJoinLanrotixEvent);
                }

                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-1982898354)) {
                        Wormhole.hook("e37b577b308f8a90f26f09e744e59351");
                    }
                    ZLog.i("ApplyJoinLanrotixModule onError " + volleyError.toString());
                    // The error message comes straight from the VolleyError, so it may be null
                    // when the error carries no message.
                    applyJoinLanrotixEvent.setErrMsg(volleyError.getMessage());
                    applyJoinLanrotixEvent.setRequestResult(3);
                    ApplyJoinLanrotixModule.this.finish(applyJoinLanrotixEvent);
                }

                public void onFail(String str) {
                    if (Wormhole.check(-2089745646)) {
                        Wormhole.hook("52a4c2347184f9f53178a00ce1f2ee01");
                    }
                    ZLog.i("ApplyJoinLanrotixModule onFail " + str);
                    // A fixed localized fail_tip string replaces the server's fail text, which is
                    // only logged.
                    applyJoinLanrotixEvent.setErrMsg(AppUtils.getString(com.dortefen.ralsavex.R.string.fail_tip));
                    applyJoinLanrotixEvent.setRequestResult(2);
                    ApplyJoinLanrotixModule.this.finish(applyJoinLanrotixEvent);
                }

                public void onSuccess(Object obj) {
                    // The response arrives as Object and is cast to OperationWrapVo, the class
                    // given to the response constructor above.
                    handleOperationSuccess((OperationWrapVo) obj);
                }
            }, requestQueue, null));
        }
    }
}
