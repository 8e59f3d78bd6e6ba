/*
 * Sends a seller price-reduction request for the model's order and encodes the outcome in
 * totalCount. The codes are -2 for a network error, -1 for a server failure (with the message in
 * requestId), 1 when a detail object comes back and 0 when none does. Unlike the other tasks,
 * there is no isFree check, and the model's own request queue is required.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;

import app.event.OrderDetailModel;
import app.event2.EventTask;
import app.util.text.StringUtils2;

/**
 * 卖家降价
 */
public class ReducePriceTask extends EventTask {

    public void onEventBackgroundThread(final OrderDetailModel model) {
        startExecute(model);
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("orderId", model.orderId);
        mParams.put("price_f", model.orderStatus);
        ZZStringRequest request = ZZStringRequest.getRequest(StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.example/zz/transfer/" ,"reducePrice"), mParams, new ZZStringResponse(OrderDetailVo.class) {
            @Override
            public void onError(VolleyError error) {
                model.totalCount = -2;
                model.data = null;
                finish(model);
            }

            @Override
            public void onFail(String msg) {
                model.totalCount = -1;
                model.data = null;
                // requestId is reused to carry the failure message back to the caller.
                model.requestId = msg;
                finish(model);
            }

            @Override
            public void onSuccess(Object obj) {
                OrderDetailVo vo = (OrderDetailVo) obj;
                if (vo != null) {
                    model.totalCount = 1;
                } else {
                    model.totalCount = 0;
                }
                // data is the order detail on success, which may be null when totalCount is 0.
                model.data = vo;
                ReducePriceTask.this.finish(model);
            }
        }, model.getRequestQueue(), null);
        // There is no fallback queue here, so a model without a request queue throws before the
        // request is added.
        model.getRequestQueue().add(request);
    }
}
