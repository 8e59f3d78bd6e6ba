package com.dortefen.ralsavex.module.publish;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.ServicePopWindowEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.PublishServicePopWindowVo;

import java.util.HashMap;
import java.util.Map;

/**
 * The publish page's service popup (servicePopWinInfo, as PublishServicePopWindowModule asks it,
 * with the event's business or area as areaId). The reply goes to the data; a failure leaves it
 * null.
 */
public class ServicePopWindowModule extends EventModule {

    public void onEventBackgroundThread(final ServicePopWindowEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        mUrl = NetworkConfig.transferUrl + "servicePopWinInfo";
        Map<String, String> params = new HashMap<String, String>();
        params.put("serviceId", event.getService().getServiceId());
        params.put("areaId", event.getBusiness());
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<PublishServicePopWindowVo>(PublishServicePopWindowVo.class) {
            @Override
            public void onSuccess(PublishServicePopWindowVo vo) {
                event.setData(vo);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                finish(event);
            }
        }, requestQueue, null));
    }
}
