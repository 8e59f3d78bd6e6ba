package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.OrderInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.homepage.EvaluateResultVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the evaluation of an order to addoneveluation (the endpoint of AddEvaluationModule). The
 * comment page fills the event's fields in its own order (orderId the writer, orderNo the user,
 * status the one evaluated, title the order, content the item, price the pictures, image the text,
 * count the good flag, address the label ids); the evaluation id comes back as the phone (empty
 * when none), which stays null on a failure, with the message.
 */
public class OrderCommentModule extends EventModule {

    public void onEventBackgroundThread(final OrderInfoEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = NetworkConfig.transferUrl + "addoneveluation";
        Map<String, String> params = new HashMap<String, String>();
        params.put("fromId", String.valueOf(event.getOrderId()));
        params.put("uid", String.valueOf(event.getOrderNo()));
        params.put("toUid", String.valueOf(event.getStatus()));
        params.put("orderId", String.valueOf(event.getTitle()));
        params.put("infoId", String.valueOf(event.getContent()));
        params.put("picUrl", String.valueOf(event.getPrice()));
        params.put("content", String.valueOf(event.getImage()));
        params.put("goodFlag", String.valueOf(event.getCount()));
        params.put("labels", event.getAddress() == null ? "" : event.getAddress());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<EvaluateResultVo>(EvaluateResultVo.class) {
            @Override
            public void onSuccess(EvaluateResultVo data) {
                event.setPhone(data == null || data.getEveluationId() == null ? "" : data.getEveluationId());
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
