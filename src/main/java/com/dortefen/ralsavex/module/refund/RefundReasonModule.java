package com.dortefen.ralsavex.module.refund;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.refund.RefundReasonRequest;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.RefundReasonResult;
import java.util.HashMap;
import java.util.Map;

/**
 * No first-commit file names this endpoint; it takes getRefundReason, the name that RefundReasonHandler (the refund
 * reason task of the other bus) gives it after the sibling requests. Loads the refund reasons and notice of an order:
 * the RefundReasonResult is the event's result, a failure leaves it null with the message.
 */
public class RefundReasonModule extends BaseModule {

    public void onEventBackgroundThread(final RefundReasonRequest event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getRefundReason";
        Map<String, String> params = new HashMap<String, String>();
        params.putAll(event.getParams());
        params.put("msgType", String.valueOf(event.getMsgType()));
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<RefundReasonResult>(RefundReasonResult.class) {
            @Override
            public void onSuccess(RefundReasonResult data) {
                event.setResult(data);
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }
}
