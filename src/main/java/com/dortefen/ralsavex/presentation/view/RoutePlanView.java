/*
 * View contract for a route-planning screen on a Tencent map. The presenter marks the start and
 * end points, frames the camera, and reports busy state, prompts and route details.
 */
package com.dortefen.ralsavex.presentation.view;

import android.support.v4.app.FragmentActivity;

import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.dortefen.ralsavex.fragment.RoutePlanFragment;
import com.ralsavex.base.bean.ServicePromptVo;

public interface RoutePlanView {
    TencentMap getMap();

    RoutePlanFragment getRoutePlanFragment();

    void hideProgress();

    /**
     * Takes both endpoint coordinates together so the view can fit the camera around the two
     * points at once.
     */
    void moveCameraToBounds(double startLatitude, double startLongitude, double endLatitude, double endLongitude);

    void setEndPoint(double latitude, double longitude);

    void setOnBusy(boolean busy);

    void setStartPoint(double latitude, double longitude);

    void showPrompt(ServicePromptVo servicePromptVo);

    void showRouteInfo(String title, String detail);

    FragmentActivity getHostActivity();
}
