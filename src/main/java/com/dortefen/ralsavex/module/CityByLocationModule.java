package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.CityByLocationEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.CityData;

import java.util.HashMap;
import java.util.Map;

/**
 * The city and address of a coordinate for the home, recommend and search result pages
 * (getCityDispLocal, as LocationAddressModule asks it; the search page's LocationCityEvent comes
 * here as a CityByLocationEvent). The reply goes to the event's data; a failure leaves it null,
 * with the message in errMsg.
 */
public class CityByLocationModule extends BaseModule {

    public void onEventBackgroundThread(final CityByLocationEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.context);
        }
        mUrl = NetworkConfig.transferUrl + "getCityDispLocal";
        Map<String, String> params = new HashMap<>();
        params.put("lat", String.valueOf(event.getLatitude()));
        params.put("lng", String.valueOf(event.getLongitude()));
        queue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<CityData>(CityData.class) {
            @Override
            public void onSuccess(CityData cityData) {
                event.setData(cityData);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(msg);
                finish(event);
            }
        }, queue, null));
    }
}
