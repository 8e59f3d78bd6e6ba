/*
 * Forwards each location result to the module's noticeServerMyLocation as a latitude, longitude
 * pair. The result must be non-null, because its getters are called on it directly.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.LocationVo;

class LocationSendListener implements com.dortefen.ralsavex.utils.LocationCallback {
    final LocationModule locationModule;

    LocationSendListener(LocationModule module) {
        this.locationModule = module;
        // 引用热修复Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onLocationResult(LocationVo lc) {
        locationModule.noticeServerMyLocation(lc.getLatitude(), lc.getLongitude());
    }
}
