/*
 * Fetches refund details for one order from getRefundInfo1 over HTTPS and attaches them to the
 * event. getParams sends the event's order number under the key orderId. When the module is free,
 * onEventBackgroundThread calls startExecute, sends the request, and lets the handler store the
 * parsed RefundInfoVo through setResult. Error and fail responses are logged with XLog and then
 * finished, with no result and no message.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.RefundMsgEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.order.RefundInfoVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:退款信息
 */
public class RefundMsgModule extends BaseModule {
    private Map<String, String> getParams(RefundMsgEvent event) {
        if (Wormhole.check(-1417292071)) {
            Wormhole.hook("1dfe0761250fd0e256882f52b9967b79");
        }
        Map<String, String> params = new HashMap<>();
        // The server key is orderId even though the value comes from getOrderNumber, and it is
        // converted to text with String.valueOf.
        params.put("orderId", String.valueOf(event.getOrderNumber()));
        return params;
    }

    public void onEventBackgroundThread(RefundMsgEvent event) {
        if (Wormhole.check(-2028110195)) {
            Wormhole.hook("5a2fc6fb9d32c318ebd1ae38695342f1");
        }
        // If the module is busy, the event is dropped with no request and no finish.
        if (isFree) {
            startExecute(event);
            // The inherited mUrl is reassigned on each call so that it points at the HTTPS refund
            // endpoint for this request.
            mUrl = Config.HTTPS_SERVER_URL + "getRefundInfo1";
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {

                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());

            }
            Map<String, String> params = getParams(event);
            ZZStringRequest stringRequest = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<RefundInfoVo>(RefundInfoVo.class, true) {

                @Override
                public void onSuccess(RefundInfoVo datas) {
                    handleVo(datas);
                }

                public void handleVo(RefundInfoVo vo) {
                    if (Wormhole.check(1552282368)) {
                        Wormhole.hook("5bd5137312b8c8f7f61b5b661e7faaa7");
                    }
                    event.setResult(vo);
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-628824297)) {
                        Wormhole.hook("2f8842a7fdbfba28ae0d6bc2e182b2dc");
                    }
                    // Logging is the only handling here; the event reaches listeners without a
                    // result and without an error message.
                    XLog.i(error.toString());
                    finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(1956114388)) {
                        Wormhole.hook("31be9758bceefa425fc28700d9457813");
                    }
                    XLog.i(s);
                    finish(event);
                }
            }, requestQueue, null);
            requestQueue.add(stringRequest);
        }
    }
}
