/*
 * Sends a remind-to-deliver request for one order and records the outcome on the RemindSendHolder.
 * The flow matches the other transfer tasks: the isFree guard, startExecute, a queue from the
 * holder or a new one, then a GET expecting RemindSendVo. Both the network-error and the failure
 * paths copy getErrMsg onto the holder. Failure also stores the response status in remindCount.
 * Success stores the parsed RemindSendVo in remindSend. Each path ends in finish(holder).
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.RemindSendVo;

import app.order.model.RemindSendHolder;
import app.event2.EventTask;
import app.main.core.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class RemindDeliverHandler extends EventTask {
    public static final String url = "https://app.secondhand.example/zz/transfer/" + "remindDeliverGood1";

    @SuppressWarnings("unchecked")
    public void onEventBackgroundThread(RemindSendHolder holder) {
        if (!isFree) {
            return;
        }
        startExecute(holder);

        RequestQueue mRequestQueue = holder.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Map<String, String> requestParams = getRequestParams(holder);
        mRequestQueue.add(ZZStringRequest.getRequest(url, requestParams, new ZZStringResponse<RemindSendVo>(RemindSendVo.class, true) {
            @Override
            public void onError(VolleyError volleyError) {
                // Unlike the other tasks, a network error also copies getErrMsg, so the holder
                // carries whatever text the response object holds at that point.
                holder.setErrMsg(getErrMsg());
                finish(holder);
            }

            @Override
            public void onFail(String json) {
                // remindCount takes the response status only on this failure path; success and
                // network errors leave it unchanged.
                holder.remindCount = status;
                holder.setErrMsg(getErrMsg());
                finish(holder);
            }

            @Override
            public void onSuccess(RemindSendVo responseData) {
                holder.remindSend = responseData;
                finish(holder);
            }
        }, mRequestQueue, null));
    }

    private Map<String, String> getRequestParams(RemindSendHolder holder) {
        Map<String, String> requestParams = new HashMap<>();
        // The order id is sent as text through String.valueOf, for example 12345 becomes "12345".
        requestParams.put("orderId", String.valueOf(holder.orderId));
        return requestParams;
    }
}
