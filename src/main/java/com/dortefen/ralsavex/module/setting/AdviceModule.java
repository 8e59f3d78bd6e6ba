/*
 * Sends user feedback to a fixed advice URL and signals completion on the event.
 * onEventBackgroundThread checks isFree, calls startExecute, takes the event's request queue or
 * creates one, and enqueues a request built from getParams. All three callbacks end with
 * finish(event) and set nothing on the event, so callers learn only that the call ended, not how.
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
import com.dortefen.ralsavex.vo.UserFeedBackVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.feedback.model.FeedbackBaseData;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户反馈
 */

public class AdviceModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String DEFAULT_URL;

    static {
        // touches AppConfig so it is initialised
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        DEFAULT_URL = "https://app.market.example/api/transfer/advice";
    }

    /**
     * The form holds one key, content, mapped to null. The event is not read here, and a Robust
     * patch may return a different map.
     */
    private Map<String, String> getParams(FeedbackBaseData event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26348, new Class[]{FeedbackBaseData.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        Map<String, String> params = new HashMap<>();
        params.put("content", null);
        return params;
    }

    public void onEventBackgroundThread(final FeedbackBaseData event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26347, new Class[]{FeedbackBaseData.class}, Void.TYPE).isSupported) {
            return;
        }
        // A busy task drops the event: no request is made and finish is never called for it.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        // If the event has no queue, a new one is built from the application context.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Map<String, String> params = getParams(event);
        ZZStringRequest request = ZZStringRequest.getRequest(DEFAULT_URL,
                params,
                new ZZStringResponse<UserFeedBackVo>(UserFeedBackVo.class) {

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26354, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Error, failure and success all end the same way, so the response body is
                        // never inspected.
                        finish(event);
                    }

                    @Override
                    public void onFail(String fail) {
                        if (PatchProxy.proxy(new Object[]{fail}, this, changeQuickRedirect, false, 26353, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        finish(event);
                    }

                    @Override
                    public void onSuccess(UserFeedBackVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 26352, new Class[]{UserFeedBackVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        finish(event);
                    }
                },
                requestQueue,
                null);
        requestQueue.add(request);
    }
}
