/*
 * Sends a request to the fixed cacelBlockUser URL and signals completion on the event.
 * onEventBackgroundThread checks isFree, calls startExecute, uses the event's queue or a new one,
 * and enqueues a request whose body is parsed into RetValue. Every callback ends with
 * finish(event) and writes nothing to the event.
 */
package com.dortefen.ralsavex.module.setting;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.feedback.model.FeedbackListBaseData;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class CancelMaskModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String DEFAULT_URL;

    static {
        StringBuilder builder = new StringBuilder();
        // touches AppConfig so it is initialised
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        DEFAULT_URL = StringUtils2.concatTwo(builder, "https://app.market.example/api/transfer/", "cacelBlockUser");
    }

    /**
     * blockUid is sent as the literal text "null", not a value taken from the event. A Robust
     * patch may supply a different map.
     */
    private Map<String, String> getParams(FeedbackListBaseData event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26357, new Class[]{FeedbackListBaseData.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        Map<String, String> params = new HashMap<>();
        params.put("blockUid", "null");
        return params;
    }

    public void onEventBackgroundThread(final FeedbackListBaseData event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26356, new Class[]{FeedbackListBaseData.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        // If the event has no queue, one is built from the application context.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Map<String, String> params = getParams(event);
        // The class token tells the response handler to parse the body into RetValue.
        ZZStringRequest request = ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<RetValue>(RetValue.class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26363, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(event);
            }

            @Override
            public void onFail(String fail) {
                if (PatchProxy.proxy(new Object[]{fail}, this, changeQuickRedirect, false, 26362, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(event);
            }

            @Override
            public void onSuccess(RetValue vo) {
                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 26361, new Class[]{RetValue.class}, Void.TYPE).isSupported) {
                    return;
                }
                // retValue is read only when a body arrived. The event receives nothing from it,
                // so callers cannot tell success from failure.
                if (vo != null) {
                    int retValue = vo.retValue;
                }
                finish(event);
            }
        }, requestQueue, null);
        requestQueue.add(request);
    }

    /**
     * Target type for the response body. Its single int field, retValue, receives the parsed
     * value.
     */
    public static class RetValue {
        public int retValue;
    }
}
