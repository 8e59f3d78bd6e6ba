package com.dortefen.ralsavex.module.refund;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.refund.RefundActionEvent;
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
 * Sends a refund action of the refund details page by its type to the endpoint of the order
 * modules that do it: 1 cancelRefund, 2 cancelRefundAfterDeliver, 3 refuseRefund, any other
 * agreeRefund. The order detail comes back on the event, a failure leaves it null with the
 * message.
 */
public class RefundActionModule extends BaseModule {

    public void onEventBackgroundThread(final RefundActionEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String method;
        switch (event.getRefundType()) {
            case 1:
                method = "cancelRefund";
                break;
            case 2:
                method = "cancelRefundAfterDeliver";
                break;
            case 3:
                method = "refuseRefund";
                break;
            default:
                method = "agreeRefund";
                break;
        }
        String url = Config.SERVER_URL + method;
        Map<String, String> params = new HashMap<String, String>();
        params.putAll(event.getParams());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class) {
            @Override
            public void onSuccess(OrderDetailVo data) {
                event.setOrderDetailVo(data);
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
