/*
 * Asks the server for the order services available at the device's cached location and reports
 * only the outcome to tracing. The parsed OrderServicesVo is not stored on the placeholder, so
 * finish(place) signals completion without data. The call follows the usual order: isFree guard,
 * startExecute, the placeholder's queue or a new one, then paramsReady and enqueue.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderServicesVo;
import com.ralsavex.baselib.module.base.LocationVo;

import app.event2.EventTask;
import app.order.model.OrderPlaceholderB;
import app.task.network.LocationCache;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class GetServicesAction extends EventTask {
    public static final String getServicesUrl = StringUtils2.appendTwoStringsBuild(
            new StringBuilder(),
            "https://app.market.example/zz/transfer/",
            "getServices");

    public void onEventBackgroundThread(OrderPlaceholderB place) {
        if (!isFree) {
            return;
        }
        startExecute(place);
        RequestQueue queue = place.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Map<String, String> params = paramsReady(place);
        queue.add(ZZStringRequest.getRequest(getServicesUrl, params, new ZZStringResponse<OrderServicesVo>(OrderServicesVo.class, true) {
            @Override
            public void onError(VolleyError error) {
                // Network errors are traced with type 1. Server failures below use type 0 and add
                // the code and message, so the two cases can be told apart in the trace data.
                LegoUtils2.traceWithParam("PAGEORDER", "getServicesFailed", "type", "1");
                finish(place);
            }

            @Override
            public void onSuccess(OrderServicesVo vo) {
                LegoUtils2.trace("PAGEORDER", "getServicesSuccess");
                finish(place);
            }

            @Override
            public void onFail(String tag) {
                LegoUtils2.traceWithParams("PAGEORDER", "getServicesFailed", "type", "0", "code", String.valueOf(getCode()), "errMsg", getErrMsg());
                finish(place);
            }

        }, queue, null));
    }

    private Map<String, String> paramsReady(OrderPlaceholderB place) {
        LocationVo locationVo = LocationCache.getLocation();
        // infoId, addressId and payType are always sent without a value
        HashMap<String, String> params = StringUtils2.newHashMapTwo("infoId", null, "addressId", null);
        // With no cached location, both coordinates fall back to zero instead of leaving the keys
        // out, so the request always carries lat and lng.
        params.put("lat", String.valueOf(locationVo == null ? 0 : locationVo.getLatitude()));
        params.put("lng", String.valueOf(locationVo == null ? 0 : locationVo.getLongitude()));
        params.put("payType", null);
        return params;
    }
}
