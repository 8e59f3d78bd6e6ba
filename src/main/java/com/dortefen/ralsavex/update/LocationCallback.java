/*
 * Bridges a location lookup to the update request: only main-thread delivery acts, passing the
 * LocationVo's latitude and longitude to UpdateHelper.requestUpdateConfig, or -1 and -1 when no
 * location came back.
 */
package com.dortefen.ralsavex.update;

import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.LocationVo;

class LocationCallback implements EventCallback {
    final UpdateHelper helper;

    LocationCallback(UpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public void eventCallBack(RequestEvent event) {
    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        LocationVo locationVo = (LocationVo) event.getData();
        if (locationVo != null) {
            helper.requestUpdateConfig(locationVo.getLatitude(), locationVo.getLongitude());
        } else {
            helper.requestUpdateConfig(-1, -1);
        }
    }
}
