/*
 * Marks an order notice as read by sending the holder's key as orderId and its value as content. A
 * null holder is ignored, like the busy case, before startExecute, so no run is started for it.
 * The response body is parsed as a plain String and discarded. Only a server failure leaves
 * anything on the holder, its error message, and every path ends in finish(pair).
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.event2.EventTask;
import app.order.model.OrderPairHolder;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class SetOrderNoticeReadAction extends EventTask {
    public void onEventBackgroundThread(OrderPairHolder pair) {
        if (!isFree) {
            return;
        }
        if (pair == null) {
            return;
        }
        startExecute(pair);
        // Unlike the other actions, the URL is assembled on every call instead of once in a static
        // field.
        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/transfer/", "setOrderNoticeRead");
        RequestQueue queue = pair.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Map<String, String> params = paramsReady(pair);
        queue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<String>(String.class) {
            @Override
            public void onError(VolleyError error) {
                // A network error sets no message, so the holder finishes looking the same as
                // after a success.
                finish(pair);
            }

            @Override
            public void onSuccess(String vo) {
                finish(pair);
            }

            @Override
            public void onFail(String tag) {
                pair.setErrMsg(getErrMsg());
                finish(pair);
            }

        }, queue, null));
    }

    private Map<String, String> paramsReady(OrderPairHolder pair) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", pair.key);
        params.put("content", pair.value);
        return params;
    }
}
