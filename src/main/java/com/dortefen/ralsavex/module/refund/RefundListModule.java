package com.dortefen.ralsavex.module.refund;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.refund.RefundListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.OrderItemVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the refund rows of an order from getRefundInfo (the endpoint of RefundInfoModule, which
 * answers the list event of the other bus with its own row type): the rows go on the event as its
 * result, a failure leaves it null with the message.
 */
public class RefundListModule extends BaseModule {

    public void onEventBackgroundThread(final RefundListEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getRefundInfo";
        Map<String, String> params = new HashMap<String, String>();
        params.putAll(event.getParams());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<OrderItemVo[]>(OrderItemVo[].class) {
            @Override
            public void onSuccess(OrderItemVo[] data) {
                event.setResult(data == null ? null : java.util.Arrays.asList(data));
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
