/*
 * Asks the server whether an arbitration may be started for an order, sending the event's
 * arbitrationId as orderId through a Volley-style request queue. The same event carries the input
 * and the result: on success the parsed reply is stored on it, and every outcome (success, network
 * error or server failure) ends with finish on that event.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.CanArbitionVo;

import app.event2.EventTask;
import app.order.model.ArbitrationInfo;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class CanArbitrationTask extends EventTask {
    public static final String url = "https://app.market.example/zzx/transfer/" + "canStartArbitration";

    public void onEventBackgroundThread(ArbitrationInfo info) {
        // When the task is busy, the event is dropped without finish, so its caller gets no reply
        // for it.
        if (!isFree) {
            return;
        }
        startExecute(info);

        RequestQueue mRequestQueue = info.getRequestQueue();
        if (mRequestQueue == null) {
            // Falls back to a new queue built from the application context when the event brings
            // none.
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(info.arbitrationId));

        ZZStringRequest stringRequest = ZZStringRequest.getRequest(url, params, new ZZStringResponse<CanArbitionVo>(CanArbitionVo.class, true) {

            @Override
            public void onSuccess(CanArbitionVo canArbitionVo) {
                info.arbitrationInfo = canArbitionVo;
                finish(info);
            }

            @Override
            public void onError(VolleyError volleyError) {
                // A network error leaves both arbitrationInfo and the error message untouched, and
                // only finish reports the outcome.
                finish(info);
            }

            @Override
            public void onFail(String jsonString) {
                info.setErrMsg(getErrMsg());
                finish(info);
            }
        }, mRequestQueue, null);

        mRequestQueue.add(stringRequest);
    }
}
