/*
 * Keeps the last known location in a static field and answers location events from the
 * LocationManager2 sources. A static initializer seeds lastGetLocationVo from two cached
 * SharedPreferences strings. The static getters read that field with 0 as fallback, and
 * getLocation overwrites it with each location the observable chain emits. Both event types go
 * through getLocation, which finishes the event on completion or error. noticeServerMyLocation
 * posts a GetCityInfoEvent at most once per process, guarded by a static flag.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.GetCityInfoEvent;
import com.dortefen.ralsavex.event.GetLocationEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.LocationManager2;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.vo.LocationVo;

import java.util.concurrent.TimeUnit;

import internal.app.core.event.LocationEvent;

import rx.Observable;
import rx.functions.Func1;
import rx.Observer;

/**
 * 位置获取模块：主要功能包括位置获取、位置管理
 */
public class LocationModule extends BaseModule {
    /**
     * The tag is taken from BaseModule, so log lines read as BaseModule, not LocationModule.
     */
    static final String TAG = BaseModule.class.getSimpleName();

    /**
     * Static and shared across instances. It is null until the cache seeds it or a location is
     * emitted.
     */
    public static LocationVo lastGetLocationVo;

    static {
        SharedPreferenceUtils sharedPreferenceUtils = SharedPreferenceUtils.getInstance();

        // initialize from local cache
        String latitude = sharedPreferenceUtils.getString(
                "ZHUANGZHUANG_LATITUDE_DATA_DOUBLE", null);
        String longitude = sharedPreferenceUtils.getString(
                "ZHUANGZHUANG_LONGITUDE_DATA_DOUBLE", null);
        // Both cached strings must be present; if either is missing nothing is seeded and the
        // getters return 0.
        if (latitude != null && longitude != null) {
            lastGetLocationVo = new LocationVo();
            lastGetLocationVo.setLatitude(ParseUtils.parseDouble(latitude));
            lastGetLocationVo.setLongitude(ParseUtils.parseDouble(longitude));
        }
    }

    public static double getLatitude() {
		if(Wormhole.check(-1887645960)){Wormhole.hook("216c86754c60d65e7f87add54426cb88");}
        // Returns 0 when no location is known, which cannot be told apart from a real latitude of
        // 0.
        return lastGetLocationVo == null ? 0 : lastGetLocationVo.getLatitude();
    }

    public static double getLongitude() {
		if(Wormhole.check(1484959166)){Wormhole.hook("1fad905cbf29148bfd4ea5457e6eea9e");}
        return lastGetLocationVo == null ? 0 : lastGetLocationVo.getLongitude();
    }

    /**
     * Static and never reset here, so after the first post no later call in the process sends
     * another GetCityInfoEvent, even with different coordinates.
     */
    private static boolean hasGetCity = false;

    // 告诉服务器我的位置（发送请求获取城市信息）
    void noticeServerMyLocation(double latitude, double longitude) {
		if(Wormhole.check(1539299414)){Wormhole.hook("f435358022cd29604886559e11237981");}
        if (!hasGetCity) {
            GetCityInfoEvent event = new GetCityInfoEvent();
            event.setLatitude(latitude);
            event.setLongitude(longitude);
            EventProxy.postEventToModule(event);
            hasGetCity = true;
        }
    }

    public void onEventBackgroundThread(final GetLocationEvent event) {
        if(Wormhole.check(-2124046972)){Wormhole.hook("43579d1221eea98a4c3737d926d83e89");}
        getLocation(event);
    }

    public void onEventBackgroundThread(LocationEvent event) {
        getLocation(event);
    }

    /**
     * Gets the location for either location event, sets it as the event's data and finishes the
     * event.
     */
    private void getLocation(final BaseEvent event) {
        if (isFree) {
            startExecute(event);

            Observable<LocationVo> memory = LocationManager2.getFineLocation();
            Observable<LocationVo> local = LocationManager2.getCoarseLocation();
            Observable<LocationVo> refresh = LocationManager2.getLocation();

            // concat subscribes to memory, then local, then refresh, moving on only after the
            // previous source completes, so refresh is asked only if the earlier sources finish
            // without an accepted item.
            Observable.concat(memory, local, refresh)
                    .takeFirst(new Func1<LocationVo, Boolean>() {
                        @Override
                        public Boolean call(LocationVo locationVo) {
							if(Wormhole.check(832487746)){Wormhole.hook("5642a8cc4539aea19133f41a6235e2a1");}
                            // a cached location younger than 30 minutes is accepted
                            return lastGetLocationVo != null && (System.currentTimeMillis() - LocationVo.lastGetLocationTime) < 1800000L;
                        }
                    })
                    .timeout(6L, TimeUnit.SECONDS)
                    .subscribe(new Observer<LocationVo>() {
                    @Override
                    public void onCompleted() {
						if(Wormhole.check(-161409598)){Wormhole.hook("c90eb32b473c9b9d0fb348175bcde951");}
                        // onCompleted runs after the single onNext, so the data is already set
                        // when the event is finished.
                        finish(event);
                    }

                    @Override
                    public void onError(Throwable e) {
						if(Wormhole.check(-1244890990)){Wormhole.hook("1501b61c1d22237767048a3b1ab93f95");}

                        finish(event);
                    }

                    public void onLocationReceived(LocationVo locationVo) {
						if(Wormhole.check(-1063304848)){Wormhole.hook("d0b840120e7aa541fdc6b2ad459a376f");}
                        // Each accepted location replaces the static field used by the getters;
                        // the SharedPreferences keys are not written here.
                        lastGetLocationVo = locationVo;
                        event.setData(locationVo);
                        Logger.d(TAG, locationVo.toString());
                    }

                    @Override
                    public void onNext(LocationVo locationVo) {
                        onLocationReceived(locationVo);
                    }
                });
        }
    }
}
