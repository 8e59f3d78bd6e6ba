/*
 * Background handler for CheckClickManagerEvent that sends the event's parameters to the
 * precontact endpoint under Config.SERVER_URL and reads the reply as OperationWrapVo. When isFree
 * is set it calls startExecute, queues one request, and each callback calls finish after updating
 * the event. Success stores the wrapped operation (or null), while error and fail store an error
 * message; no result code is set, so callers tell outcomes apart by whether an error message or
 * operation was stored.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.CheckClickManagerEvent;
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

public class CheckClickManagerModule extends BaseModule {
    private String url = (Config.SERVER_URL + "precontact");

    public void onEventBackgroundThread(CheckClickManagerEvent checkClickManagerEvent) {
        if (Wormhole.check(787600142)) {
            Wormhole.hook("8be6a566d204119e6a8f5bd9cfac22bc");
        }
        // A false isFree skips the whole request, including startExecute and finish.
        if (this.isFree) {
            startExecute(checkClickManagerEvent);
            RequestQueue requestQueue = checkClickManagerEvent.getRequestQueue();
            // The event's queue is used when set; otherwise a new queue is built from the
            // application context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // Parameters must be non-null, because toString on a null map throws before the
            // request is built.
            ZLog.i("CheckClickManagerModule Params ", checkClickManagerEvent.getParams().toString());
            requestQueue.add(ZZStringRequest.getRequest(this.url, checkClickManagerEvent.getParams(), new ZZStringResponse(OperationWrapVo.class) {
                public void handleOperationSuccess(OperationWrapVo operationWrapVo) {
                    if (Wormhole.check(-1754823827)) {
                        Wormhole.hook("f2caa9922c953796e665caee3efde80c");
                    }
                    ZLog.i("CheckClickManagerModule onSuccess ");
                    // A null wrapper leaves the operation as null rather than failing, and finish
                    // still runs.
                    if (operationWrapVo == null) {
                        checkClickManagerEvent.setOperationVo(null);
                    } else {
                        checkClickManagerEvent.setOperationVo(operationWrapVo.getOperation());
                    }
                    CheckClickManagerModule.this.finish(checkClickManagerEvent);
                }

                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(1515889625)) {
                        Wormhole.hook("58cfcfcccec270693f7e670b7e66b32b");
                    }
                    ZLog.i("CheckClickManagerModule onError" + volleyError.toString());
                    // Copies the VolleyError message, which can be null, onto the event.
                    checkClickManagerEvent.setErrMsg(volleyError.getMessage());
                    CheckClickManagerModule.this.finish(checkClickManagerEvent);
                }

                public void onFail(String str) {
                    if (Wormhole.check(-1108239500)) {
                        Wormhole.hook("c1496ea40edb93c05dffdedd5feaa081");
                    }
                    ZLog.i("CheckClickManagerModule onFail" + str);
                    // The event gets the generic fail_tip string, not the server's fail text.
                    checkClickManagerEvent.setErrMsg(AppUtils.getString(com.dortefen.ralsavex.R.string.fail_tip));
                    CheckClickManagerModule.this.finish(checkClickManagerEvent);
                }

                public void onSuccess(Object obj) {
                    // Casts the untyped response to OperationWrapVo, matching the class given to
                    // the response constructor.
                    handleOperationSuccess((OperationWrapVo) obj);
                }
            }, requestQueue, null));
        }
    }
}
