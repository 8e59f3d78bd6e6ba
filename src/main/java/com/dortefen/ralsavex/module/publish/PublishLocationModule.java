package com.dortefen.ralsavex.module.publish;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.LocationEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo;

import java.util.HashMap;
import java.util.Map;

/**
 * The area, business and village of the publish page's location (getBusinessInfoForInfo, as
 * BusinessAndVillageModule asks it); a failure leaves them null.
 */
public class PublishLocationModule extends EventModule {

    public void onEventBackgroundThread(final LocationEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        mUrl = Config.SERVER_URL + "getBusinessInfoForInfo";
        Map<String, String> params = new HashMap<String, String>();
        params.put("lat", String.valueOf(event.getLatitude()));
        params.put("lng", String.valueOf(event.getLongitude()));
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<BusinessAndVillageVo>(BusinessAndVillageVo.class) {
            @Override
            public void onSuccess(BusinessAndVillageVo vo) {
                event.setBusinessAndVillage(vo);
                finish(event);
            }

            @Override
            public void onError(VolleyError volleyError) {
                finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                finish(event);
            }
        }, requestQueue, null));
    }
}
