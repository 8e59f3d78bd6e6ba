/*
 * Posts a common order operation built from a ConfirmRequest and reports the outcome on that
 * request. The status codes are 1 for success with the reply as data, 2 for a server failure with
 * its code and message, and 3 for a network error with a fixed message. Each response path calls
 * finish on the request.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.UpdateOrderVo;

import app.event2.EventTask;
import app.order.model.ConfirmRequest;
import app.util.AppHelper;
import app.util.TextSpanUtils;

import java.util.HashMap;
import java.util.Map;

public class UpdateOrderTask extends EventTask {
    public static final String url = "https://app.market.example/zz/transfer/" + "commonOperation";

    public void onEventBackgroundThread(ConfirmRequest req) {
        if (!isFree) {
            return;
        }

        startExecute(req);
        RequestQueue mRequestQueue = req.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        Map<String, String> params = createParams(req);
        ZZStringRequest stringReq = ZZStringRequest.getRequest(url, params, new ZZStringResponse<UpdateOrderVo>(UpdateOrderVo.class) {
            @Override
            public void onSuccess(UpdateOrderVo vo) {
                req.status = 1;
                req.setData(vo);
                finish(req);
            }

            @Override
            public void onError(VolleyError volleyError) {
                // Network errors get a fixed message rather than one taken from the response.
                req.setErrMsg("网络错误");
                // the error paths set the status declared on the base event
                ConfirmRequest event = req;
                event.status = 3;
                finish(event);
            }

            @Override
            public void onFail(String jsonString) {
                // Only this path records an error code, and the network-error path leaves it
                // unset.
                req.setErrCode(getCode());
                req.setErrMsg(TextSpanUtils.isBlank(getErrMsg()) ? "服务端错误" : getErrMsg());
                ConfirmRequest event = req;
                event.status = 2;
                finish(event);
            }
        }, mRequestQueue, null);
        mRequestQueue.add(stringReq);
    }

    private Map<String, String> createParams(ConfirmRequest request) {
        HashMap<String, String> res = new HashMap<>();
        // Keys differ from the field names: orderId is sent as subOperation and reason is sent as
        // orderId.
        res.put("subOperation", request.orderId);
        res.put("orderId", request.reason);
        return res;
    }

}
