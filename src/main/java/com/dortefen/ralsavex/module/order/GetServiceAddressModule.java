/*
 * Looks up service addresses near a location for a given service. The event's lat, lon and
 * serviceId are sent to the HTTPS getServiceAddress endpoint, and the parsed page object is put on
 * the event. Results are reported through the request type and getErrMsg(), and finish(event)
 * completes the event in every callback.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.GetServiceAddressEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.ServicesAddressPageVo;

import java.util.HashMap;
import java.util.Map;

public class GetServiceAddressModule extends BaseModule {

    public void onEventBackgroundThread(final GetServiceAddressEvent event) {
        if (Wormhole.check(1639406529)) {
            Wormhole.hook("33be02e8499043819fcc1758be073e69");
        }
        if (isFree) {
            // Here the queue is resolved before startExecute is called. The fallback queue is
            // built from AppUtils.context rather than getApplicationContent().
            RequestQueue requestQueue = event.getRequestQueue();
            if(requestQueue == null){
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            startExecute(event);
            // The URL is rebuilt as a local value each time an event is handled.
            String url = Config.HTTPS_SERVER_URL + "getServiceAddress";
            Map<String, String> params = new HashMap<String, String>();
            // All three values are passed straight from the event with no emptiness check.
            params.put("lat", event.getLat());
            params.put("lon", event.getLon());
            params.put("serviceId", event.getServiceId());
            requestQueue.add(ZZStringRequest.getRequest(url,params, new ZZStringResponse<ServicesAddressPageVo>(ServicesAddressPageVo.class) {
                    @Override
                    public void onSuccess(ServicesAddressPageVo vo) {
                        if (Wormhole.check(-1629876672)) {
                            Wormhole.hook("0ddf4889870f48e552fca85add16b309");
                        }
                        // 1: success, 2: fail, 3: error
                        event.setmRequestType(1);
                        event.setData(vo);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-1388789062)) {
                            Wormhole.hook("41b3d99cc4f86c539beebc91305c99a3");
                        }
                        event.setmRequestType(3);
                        // Error and failure both copy getErrMsg() as it is, with no fallback text.
                        // Only the request type, 3 or 2, tells them apart.
                        event.setErrMsg(getErrMsg());
                        finish(event);
                    }

                    @Override
                    public void onFail(String jsonStr) {
                        if (Wormhole.check(-1428463145)) {
                            Wormhole.hook("99db9535f7fd092ec4d24096629205db");
                        }
                        event.setmRequestType(2);
                        event.setErrMsg(getErrMsg());
                        finish(event);
                    }
                }, requestQueue, null));
        }
    }
}
