package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.PayEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.PayResultVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks isPaySuccess (the endpoint of ConfirmPayStateModule) whether the pay of an order went
 * through: the PayResultVo is the event's data, a failure leaves it null with the message.
 */
public class PayResultModule extends BaseModule {

    public void onEventBackgroundThread(final PayEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "isPaySuccess";
        Map<String, String> params = new HashMap<String, String>();
        params.put("payId", event.getPayId() == null ? "" : event.getPayId());
        params.put("orderId", event.getOrderId() == null ? "" : event.getOrderId());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<PayResultVo>(PayResultVo.class) {
            @Override
            public void onSuccess(PayResultVo data) {
                event.setData(data);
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
