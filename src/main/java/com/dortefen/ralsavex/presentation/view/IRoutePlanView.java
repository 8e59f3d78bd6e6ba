/*
 * Contract for a route-plan screen backed by a Tencent map. Callers reach its activity, fragment
 * and map, place current and target markers, and show addresses, service info and route endpoints
 * with an optional point list. They can also clear the route and toggle a busy state.
 */
package com.dortefen.ralsavex.presentation.view;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.dortefen.ralsavex.fragment.RoutePlanFragment;
import com.ralsavex.base.bean.ServicePromptVo;

import java.util.List;

public interface IRoutePlanView {
    void showServiceInfo(ServicePromptVo servicePromptVo);

    FragmentActivity getNowActivity();

    void addCurrentMarker(double lat, double lng);

    void removeRoutePlan();

    RoutePlanFragment getFragment();

    void showLocationInfo(String startAddress, String endAddress);

    TencentMap getTencentMap();

    /**
     * Takes longitude before latitude, the reverse of addCurrentMarker, so callers must swap the
     * order between the two.
     */
    void addTargetMarker(double longitude, double latitude);

    void showPointIcon(double startLongitude, double startLatitude, double endLongitude, double endLatitude, @Nullable List<LatLng> pointList);

    void setOnBusy(boolean onBusy);
}
