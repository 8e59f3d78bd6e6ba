/*
 * Loads service addresses from the getServiceAddress endpoint and hands the parsed page back
 * through the ClearRequest that triggered it. The request's own queue is used if present,
 * otherwise a new one is created, and startExecute is called before the call is queued. Each
 * outcome sets a numeric state on the request: 1 on success with the page stored as data, 2 on a
 * server failure, 3 on a network error. Every path then ends in finish(req).
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.ServicesAddressPageVo;

import app.event2.EventTask;
import app.order.model.ClearRequest;
import app.util.AppHelper;

import java.util.HashMap;

/**
 * 获取服务地址
 */
public class ServiceAddressLoader extends EventTask {
    public void onEventBackgroundThread(ClearRequest req) {
        // A busy task returns immediately, leaving req without a state or finish call.
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = req.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(req);
        // 参数值均为 null
        HashMap<String, String> params = new HashMap<>();
        params.put("lat", null);
        params.put("lon", null);
        params.put("serviceId", null);
        requestQueue.add(ZZStringRequest.getRequest("https://app.market.example/zzx/transfer/" + "getServiceAddress",
                params,
                new ZZStringResponse<ServicesAddressPageVo>(ServicesAddressPageVo.class) {
                    @Override
                    public void onError(VolleyError error) {
                        req.state = 3;
                        // Even on a network error, the message comes from the handler's getErrMsg,
                        // the same source the failure path uses.
                        req.setErrMsg(getErrMsg());
                        finish(req);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        req.state = 2;
                        req.setErrMsg(getErrMsg());
                        finish(req);
                    }

                    @Override
                    public void onSuccess(ServicesAddressPageVo servicesAddressPageVo) {
                        req.state = 1;
                        req.setData(servicesAddressPageVo);
                        finish(req);
                    }
                }, requestQueue, null));
    }
}
