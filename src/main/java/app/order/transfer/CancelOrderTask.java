/*
 * Cancels an order with the server, using an OrderDetailSnapshot as both input and result holder.
 * The handler sends the snapshot's orderId and cancelReason to the cancelOrder endpoint, then
 * writes the outcome back into the same snapshot. Success stores the returned order detail, a
 * business failure stores the response status and message, and a network error stores a fixed
 * localized message. Every callback then calls finish(snapshot).
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.EventTask;
import app.order.model.OrderDetailSnapshot;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 取消订单
 * /zzx/transfer/cancelOrder
 */
public class CancelOrderTask extends EventTask {
    public static final String cancelOrderUrl = "https://app.market.example/zzx/transfer/" + "cancelOrder";

    public void onEventBackgroundThread(OrderDetailSnapshot snapshot) {
        // When the task is not free, the event is dropped: nothing is sent and finish is not
        // called for this snapshot.
        if (!isFree) {
            return;
        }
        startExecute(snapshot);

        // A queue carried by the snapshot is preferred. Without one, a new queue is built from the
        // application context.
        RequestQueue requestQueue = snapshot.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Map params = getParams(snapshot);

        requestQueue.add(ZZStringRequest.getRequest(cancelOrderUrl,
                params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {
                    @Override
                    public void onError(VolleyError error) {
                        snapshot.setErrMsg(AppHelper.getString(R.string.anu));
                        finish(snapshot);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // status belongs to the enclosing response handler. It is copied into
                        // orderStatus before the message is stored.
                        snapshot.orderStatus = status;
                        snapshot.setErrMsg(getErrMsg());
                        finish(snapshot);
                    }

                    @Override
                    public void onSuccess(OrderDetailVo data) {
                        snapshot.orderDetail = data;
                        finish(snapshot);
                    }
                }, requestQueue, null));
    }

    private Map<String, String> getParams(OrderDetailSnapshot snapshot) {
        HashMap<String, String> params = new HashMap<>();
        // Both values go in unchanged, so a null field becomes a null map value.
        params.put("orderId", snapshot.orderId);
        params.put("cancelReason", snapshot.cancelReason);
        return params;
    }
}
