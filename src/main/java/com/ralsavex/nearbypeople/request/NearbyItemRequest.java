package com.ralsavex.nearbypeople.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.nearbypeople.vo.NearbyPeopleItemListVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * One page of nearby people or goods for a tab, menu and sort around a position, used by NearByPeopleActivity; no file names the endpoint, so it is named "getnearbyitems" by the sibling transferUrl convention (NearbyHeadRequest).
 */
public class NearbyItemRequest extends TypedSender<NearbyPeopleItemListVo> {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getnearbyitems";
    }

    public NearbyItemRequest setTabType(int tabType) {
        return param("tabType", String.valueOf(tabType));
    }

    public NearbyItemRequest setPushCode(String pushCode) {
        return param("pushCode", pushCode);
    }

    public NearbyItemRequest setPageNum(String pageNum) {
        return param("pageNum", pageNum);
    }

    public NearbyItemRequest setDeviationPageNum(String deviationPageNum) {
        return param("deviationPageNum", deviationPageNum);
    }

    public NearbyItemRequest setRequestTime(String requestTime) {
        return param("requestTime", requestTime);
    }

    public NearbyItemRequest setMenuId(String menuId) {
        return param("menuId", menuId);
    }

    public NearbyItemRequest setSortId(String sortId) {
        return param("sortId", sortId);
    }

    public NearbyItemRequest setLonLat(String lon, String lat) {
        return param("lon", lon).param("lat", lat);
    }

    private NearbyItemRequest param(String key, String value) {
        if (executor != null && value != null) {
            executor.put(key, value);
        }
        return this;
    }
}
