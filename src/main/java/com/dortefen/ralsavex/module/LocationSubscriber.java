/*
 * Observes a location stream for one ResultHolderEvent. Each emitted item is cast to LocationVo,
 * cached on the module as lastGetLocationVo (the value LocationFreshFilter checks) and set as the
 * event's data. Completion and error both end with finish on the module for the event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.ResultHolderEvent;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.LocationVo;

import rx.Observer;

class LocationSubscriber implements Observer {
    final LocationModule locationModule;
    final ResultHolderEvent event;

    LocationSubscriber(LocationModule module, ResultHolderEvent event) {
        this.locationModule = module;
        this.event = event;
        // 引用热修复Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onNext(Object locationVo) {
        handleLocation((LocationVo) locationVo);
    }

    @Override
    public void onCompleted() {
        locationModule.finish(event);
    }

    @Override
    public void onError(Throwable e) {
        locationModule.finish(event);
    }

    public void handleLocation(LocationVo location) {
        locationModule.lastGetLocationVo = location;
        event.setData(location);
        // Calling toString here requires the emitted location to be non-null.
        Logger.log(LocationModule.TAG, location.toString());
    }
}
