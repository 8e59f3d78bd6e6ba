/*
 * Sends an order evaluation (ids, text, media, scores and labels) and copies the server's reply
 * onto the event. onEventBackgroundThread checks isFree, calls startExecute, picks a request
 * queue, builds the form with getParams and enqueues a request to the fixed addEveluation URL.
 * Each response callback sets event fields and ends with finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.homepage.EvaluateResultVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.order.model.OrderCommentEvent2;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 下单成功后提交评价
 */
public class OrderSuccessCommentModule extends EventTask {
    /**
     * Robust hook: a loaded patch that reports isSupported replaces the body of the method passing
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built once when the class loads, from the transfer base URL plus the addEveluation endpoint.
     */
    private static final String DEFAULT_URL;

    static {
        StringBuilder builder = new StringBuilder();
        // touches AppConfig so it is initialised
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        DEFAULT_URL = StringUtils2.concatTwo(builder, "https://app.market.example/api/transfer/", "addEveluation");
    }

    /**
     * Fields wrapped in String.valueOf turn a null reference into the text "null", while videos,
     * the three scores, scorelabels and frompop go in unchanged and may be null.
     */
    private Map<String, String> getParams(OrderCommentEvent2 event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26015, new Class[]{OrderCommentEvent2.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(event.uid));
        params.put("fromId", String.valueOf(event.fromId));
        params.put("toUid", String.valueOf(event.toUid));
        params.put("orderId", String.valueOf(event.orderId));
        params.put("infoId", String.valueOf(event.infoId));
        params.put("picUrl", String.valueOf(event.picUrl));
        params.put("videos", (event.videos));
        params.put("content", String.valueOf(event.content));
        params.put("npsScore", event.npsScore);
        params.put("infoDescScore", event.infoDescScore);
        params.put("userAttitudeScore", event.userAttitudeScore);
        params.put("scorelabels", event.scoreLabels);                     //评价标签

        // extraParams is merged after the fixed keys, so a key of the same name replaces the value
        // set above. frompop is put afterwards and therefore overrides any extraParams entry of
        // that name.
        if (event.extraParams != null) {
            params.putAll(event.extraParams);
        }

        params.put("frompop", event.fromPop);
        return params;
    }

    public void onEventBackgroundThread(final OrderCommentEvent2 event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26014, new Class[]{OrderCommentEvent2.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        startExecute(event);

        RequestQueue requestQueue = event.getRequestQueue();
        // If the event carries no queue, a new one is made from the application context so the
        // request still goes out.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        Map<String, String> params = getParams(event);

        ZZStringRequest request = ZZStringRequest.getRequest(
                DEFAULT_URL,
                params,
                new ZZStringResponse<EvaluateResultVo>(EvaluateResultVo.class, true) {

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26021, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null error leaves errMsg null. Otherwise the message comes from
                        // getErrMsg, not from the error object.
                        event.errMsg = error == null ? null : getErrMsg();
                        finish(event);
                    }

                    @Override
                    public void onFail(String fail) {
                        if (PatchProxy.proxy(new Object[]{fail}, this, changeQuickRedirect, false, 26020, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        event.errMsg = fail == null ? null : getErrMsg();
                        finish(event);
                    }

                    @Override
                    public void onSuccess(EvaluateResultVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 26019, new Class[]{EvaluateResultVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null reply clears evaluationId, errMsg and text together. Otherwise
                        // all three are read from the response body.
                        event.evaluationId = vo == null ? null : vo.getEveluationId();
                        event.errMsg = vo == null ? null : vo.getErrMsg();
                        event.text = vo == null ? null : vo.getText();
                        finish(event);
                    }
                },
                requestQueue,
                null);
        requestQueue.add(request);
    }
}
