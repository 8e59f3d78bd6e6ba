package com.ralsavex.home.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.home.bean.feed.NearbyHead;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * The nearby page's head (its category tabs), used by NearbyFragment; no file names the endpoint, so it is named "getnearbyhead" by the sibling transferUrl convention.
 */
public class NearbyHeadRequest extends TypedSender<NearbyHead> {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getnearbyhead";
    }

    public NearbyHeadRequest setLatitude(String lat) {
        return param("lat", lat);
    }

    public NearbyHeadRequest setLongitude(String lon) {
        return param("lon", lon);
    }

    private NearbyHeadRequest param(String key, String value) {
        if (executor != null && value != null) {
            executor.put(key, value);
        }
        return this;
    }
}
