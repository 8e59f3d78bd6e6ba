package com.ralsavex.module.zzpanorama.business.panorama.config;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

/**
 * Centres the map on each location fix; a fix that comes after the page is gone (map null) or
 * no fix at all changes nothing.
 */
public class MapLocationListener extends BDAbstractLocationListener {

    private final BaiduMap baiduMap;

    public MapLocationListener(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null || baiduMap == null) {
            return;
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(
                new LatLng(location.getLatitude(), location.getLongitude())));
    }
}
