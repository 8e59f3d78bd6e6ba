package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.LocateEvent;
import com.dortefen.ralsavex.event.LocationRequestEvent;
import com.dortefen.ralsavex.event.ResultHolderEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.utils.LocationManager2;
import com.dortefen.ralsavex.vo.LocationVo;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;

/**
 * The registry's location requests of the pages (the publish page's LocateEvent, the nearby,
 * village, area and address pages' ResultHolderEvent, the home and search pages'
 * LocationRequestEvent), answered as LocationModule answers its own: memory, local storage and a
 * fresh fix in turn, until a location younger than 30 minutes is held, within 6 s; each location
 * goes to the event's data (and to LocationModule.lastGetLocationVo); none leaves the data null.
 */
public class LocationRequestModule extends EventModule {

    public void onEventBackgroundThread(LocateEvent event) {
        locate(event);
    }

    public void onEventBackgroundThread(ResultHolderEvent event) {
        locate(event);
    }

    public void onEventBackgroundThread(LocationRequestEvent event) {
        locate(event);
    }

    private void locate(final RequestEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        Observable.concat(LocationManager2.getFineLocation(), LocationManager2.getCoarseLocation(), LocationManager2.getLocation())
                .takeFirst(vo -> LocationModule.lastGetLocationVo != null
                        && System.currentTimeMillis() - LocationVo.lastGetLocationTime < 1800000L)
                .timeout(6L, TimeUnit.SECONDS)
                .subscribe(new Observer<LocationVo>() {
                    @Override
                    public void onCompleted() {
                        finish(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        finish(event);
                    }

                    @Override
                    public void onNext(LocationVo locationVo) {
                        LocationModule.lastGetLocationVo = locationVo;
                        event.setData(locationVo);
                    }
                });
    }
}
