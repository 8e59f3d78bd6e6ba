/*
 * Reports whether the cached location is still fresh: true only when the module already holds a
 * location and LocationVo.lastGetLocationTime is less than 1800000 ms (30 minutes) old.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.LocationVo;

import rx.functions.Func1;

class LocationFreshFilter implements Func1<LocationVo, Boolean> {
    final LocationModule locationModule;

    LocationFreshFilter(LocationModule module) {
        this.locationModule = module;
        // 引用热修复Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public Boolean call(LocationVo l) {
        // The argument is ignored. Example: a location fetched 10 minutes ago gives 600000 <
        // 1800000, which is true. One fetched 31 minutes ago gives 1860000, which is false.
        return locationModule.lastGetLocationVo != null && System.currentTimeMillis() - LocationVo.lastGetLocationTime < 1800000;
    }
}
