package com.dortefen.ralsavex.module.refund;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.refund.RefundSubmitRequest;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Submits a refund through applyForRefund (the endpoint of ApplyRefundModule): the order detail
 * comes back on the request, a failure leaves it null with the message.
 */
public class RefundSubmitModule extends BaseModule {

    public void onEventBackgroundThread(final RefundSubmitRequest event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "applyForRefund";
        Map<String, String> params = new HashMap<String, String>();
        params.putAll(event.getParams());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class) {
            @Override
            public void onSuccess(OrderDetailVo data) {
                event.setOrderDetail(data);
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
