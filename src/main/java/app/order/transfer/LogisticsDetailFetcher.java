/*
 * Fetches tracking detail for one shipment and stores it on the LogisticsRequest event. It follows
 * the same steps as the other transfer tasks: the isFree check, then startExecute, then a queue
 * taken from the event or newly built, then a GET request. Only a successful response changes the
 * event, by setting logisticsInfo. Errors and failures call finish without recording any message,
 * so logisticsInfo keeps whatever value it had before. Every path ends in finish(req).
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.LogisticsInfoVo;

import app.order.model.LogisticsRequest;
import app.event2.EventTask;
import app.main.core.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class LogisticsDetailFetcher extends EventTask {
    public static final String url = "https://app.secondhand.example/zz/transfer/" + "getLogisticsDetail";

    @SuppressWarnings("unchecked")
    public void onEventBackgroundThread(LogisticsRequest req) {
        if (!isFree) {
            return;
        }
        startExecute(req);

        RequestQueue mRequestQueue = req.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Map<String, String> requestParams = getRequestParams(req);
        mRequestQueue.add(ZZStringRequest.getRequest(url, requestParams, new ZZStringResponse<LogisticsInfoVo>(LogisticsInfoVo.class, true) {
            @Override
            public void onError(VolleyError volleyError) {
                finish(req);
            }

            @Override
            public void onFail(String json) {
                // No error text is copied here, unlike the company fetcher, so callers see a
                // failure only as an unchanged logisticsInfo.
                finish(req);
            }

            @Override
            public void onSuccess(LogisticsInfoVo responseData) {
                req.logisticsInfo = responseData;
                finish(req);
            }
        }, mRequestQueue, null));
    }

    /**
     * Company name, tracking number and order id are always put in the map, whatever their values.
     */
    private Map<String, String> getRequestParams(LogisticsRequest event) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("logisticsCompany", event.companyName);
        requestParams.put("logisticsNum", event.trackingNo);
        requestParams.put("orderId", event.orderId);
        // The remark goes out under the "isRefund" key only when it is non-empty; otherwise the
        // key is left out of the request.
        if (!StringUtils2.isNullOrEmptyString(event.remark)) {
            requestParams.put("isRefund", event.remark);
        }
        return requestParams;
    }
}
