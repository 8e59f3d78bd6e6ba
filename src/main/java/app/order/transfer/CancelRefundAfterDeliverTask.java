/*
 * Cancels a refund on an order that has already been shipped, using an OrderSubmitRequest as both
 * input and result holder. The handler builds parameters from that request and sends them to the
 * cancelRefundAfterDeliver endpoint, on the request's own queue or on a newly created one. When
 * the call completes, the same object receives either the returned order detail or the response
 * status and message, and finish is called with it.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.EventTask;
import app.order.model.OrderSubmitRequest;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 发货后取消退款
 * /zzx/transfer/cancelRefundAfterDeliver
 */
public class CancelRefundAfterDeliverTask extends EventTask {
    public static final String cancelRefundAfterDeliverUrl = "https://app.market.example/zzx/transfer/" + "cancelRefundAfterDeliver";

    public void onEventBackgroundThread(OrderSubmitRequest orderSubmitRequest) {
        // A task that is not free ignores the event entirely, so no request is made and finish is
        // not called.
        if (!isFree) {
            return;
        }
        startExecute(orderSubmitRequest);

        RequestQueue requestQueue = orderSubmitRequest.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Map params = getParams(orderSubmitRequest);

        requestQueue.add(ZZStringRequest.getRequest(cancelRefundAfterDeliverUrl,
                params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {
                    @Override
                    public void onError(VolleyError error) {
                        finish(orderSubmitRequest);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // On failure, the handler's status value lands in refundType, so callers
                        // must read it from that field.
                        orderSubmitRequest.refundType  = status;
                        orderSubmitRequest.setErrMsg(getErrMsg());
                        finish(orderSubmitRequest);
                    }

                    @Override
                    public void onSuccess(OrderDetailVo data) {
                        orderSubmitRequest.orderDetail = data;
                        finish(orderSubmitRequest);
                    }
                }, requestQueue, null));
    }

    private Map<String, String> getParams(OrderSubmitRequest orderSubmitRequest) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(orderSubmitRequest.orderId));
        // pageIndex works as a switch. Only when it equals 1 are reason and remark sent, as
        // xxzl_cp and captcha_input. Its own value is always sent as unneedCode. Example:
        // pageIndex 1, reason "r" and remark "m" give orderId, xxzl_cp=r, captcha_input=m and
        // unneedCode=1. With pageIndex 0, only orderId and unneedCode=0 are sent.
        if (orderSubmitRequest.pageIndex == 1) {
            params.put("xxzl_cp", String.valueOf(orderSubmitRequest.reason));
            params.put("captcha_input", String.valueOf(orderSubmitRequest.remark));
        }
        params.put("unneedCode", String.valueOf(orderSubmitRequest.pageIndex));
        return params;
    }
}
