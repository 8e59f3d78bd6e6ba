package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import java.util.HashMap;
import java.util.Map;
import shared.main.core.request.order.ReturnOrderRequest;

/**
 * Sends sendReturnAddress (the endpoint of SendReturnAddressTask) the address an order's goods go
 * back to (the request's reason holds the address id, its remark the refund amount): the order
 * detail comes back on the request, a failure leaves it null with the message.
 */
public class ReturnOrderModule extends BaseModule {

    public void onEventBackgroundThread(final ReturnOrderRequest event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "sendReturnAddress";
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", event.orderId);
        params.put("addressId", event.reason == null ? "" : event.reason);
        if (event.remark != null) {
            params.put("refundMoney", event.remark);
        }
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class) {
            @Override
            public void onSuccess(OrderDetailVo data) {
                event.orderDetail = data;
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
