/*
 * Loads logistics information for an order. The holder's phone field is sent as orderId, and the
 * reply is tagged with that same value before it is attached to the holder. Success, network error
 * and server failure all end in finish(holder), and the two error paths carry getErrMsg() as the
 * message.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.LogisticsInfoItemVo;

import app.event2.EventTask;
import app.order.model.PhoneHolder;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class OrderKuaiDiTask extends EventTask {
    public static final String url = "https://app.market.example/zz/transfer/" + "getOrderKuaiDi";

    public void onEventBackgroundThread(PhoneHolder holder) {
        if (!isFree) {
            // If the task is busy, the holder is ignored and never finished.
            return;
        }

        startExecute(holder);

        RequestQueue mRequestQueue = holder.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        Map<String, String> params = new HashMap<>();
        params.put("orderId", holder.phone);

        ZZStringRequest stringRequest = ZZStringRequest.getRequest(url, params, new ZZStringResponse<LogisticsInfoItemVo>(LogisticsInfoItemVo.class) {

            @Override
            public void onSuccess(LogisticsInfoItemVo vo) {
                if (holder != null) {
                    if (vo != null) {
                        // The reply's orderId is overwritten with the value that was sent, so a
                        // holder.phone of "A1" yields a reply whose orderId is "A1".
                        vo.setOrderId(holder.phone);
                    }
                    // A null reply is still stored and finished, so receivers must handle null
                    // data.
                    holder.setData(vo);
                    finish(holder);
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (holder != null) {
                    holder.setErrMsg(getErrMsg());
                    finish(holder);
                }
            }

            @Override
            public void onFail(String jsonString) {
                if (holder != null) {
                    holder.setErrMsg(getErrMsg());
                    finish(holder);
                }
            }

        }, mRequestQueue, null);

        mRequestQueue.add(stringRequest);

    }
}
