/*
 * Asks the server about one user, identified by the uid on a TextResultVo event, and reports the
 * answer back on that same event. onEventBackgroundThread marks the task started, builds the
 * request with ZZStringRequest.getRequest and adds it to the event's own request queue. The
 * anonymous ZZStringResponse then fills event.result and event.resultCode, hands the event back
 * through callBackToMainThread and calls endExecute. Result codes are 1 for success, -1 for a
 * failure the server reports and -2 for a transport error.
 */
package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;

import app.event.TextResultVo;
import app.event2.EventTask;

import java.util.HashMap;
import java.util.Map;

public class QueryUserBlockStatusModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final TextResultVo event) {
        // When PatchProxy reports the call as supported, a patch has handled it and nothing below
        // runs; every method in these modules starts with this same guard.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24931, new Class[]{TextResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        startExecute(event);
        Map<String, String> params = new HashMap<>();
        params.put("uid", event.uid);
        ZZStringRequest request = ZZStringRequest.getRequest("https://app.example/transfer/test", params, new ZZStringResponse<TempVo>(TempVo.class) {

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24937, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Each of the three callbacks sets the event's fields first, hands the event back,
                // and only then calls endExecute to release the task.
                event.result = null;
                event.resultCode = -2;
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 24936, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.result = null;
                event.resultCode = -1;
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(final TempVo vo) {
                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24935, new Class[]{TempVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body still counts as success: resultCode is 1 but result is null, so a
                // caller must check result and not only resultCode.
                event.result = vo != null ? vo.retValue : null;
                event.resultCode = 1;
                event.callBackToMainThread();
                endExecute();
            }
        }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }

    /**
     * Response body type; only retValue is read. Instances reach onSuccess through
     * ZZStringResponse, which is given TempVo.class.
     */
    public class TempVo {
        public String retValue;

        private TempVo() {}
    }
}
