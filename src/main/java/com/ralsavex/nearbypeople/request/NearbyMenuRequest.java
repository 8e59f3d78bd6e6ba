package com.ralsavex.nearbypeople.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.nearbypeople.vo.NearbyPeopleMenuBottomConfigVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * Menu and bottom-bar config of the nearby people page for a position, used by NearByPeopleActivity; no file names the endpoint, so it is named "getnearbymenu" by the sibling transferUrl convention (NearbyHeadRequest).
 */
public class NearbyMenuRequest extends TypedSender<NearbyPeopleMenuBottomConfigVo> {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getnearbymenu";
    }

    public NearbyMenuRequest setLocation(String lon, String lat) {
        return param("lon", lon).param("lat", lat);
    }

    private NearbyMenuRequest param(String key, String value) {
        if (executor != null && value != null) {
            executor.put(key, value);
        }
        return this;
    }
}
