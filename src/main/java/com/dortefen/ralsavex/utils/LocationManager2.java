/*
 * Keeps a static list of location listeners and builds location Observables. getLocation runs
 * CurrentLocationAction, maps each TencentLocation through LocationMapper, which updates shared
 * state and notifies the listeners, then saves the result with LocationSaver. getCoarseLocation
 * and getFineLocation only run their action on a background scheduler.
 */
package com.dortefen.ralsavex.utils;

import android.os.Looper;

import com.dortefen.ralsavex.vo.LocationVo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 地理位置定位管理类
 */
public class LocationManager2 {

    static final String TAG = LocationManager2.class.getSimpleName();

    static Looper mainLooper;
    /**
     * The list is created on first add and has no synchronization; LocationMapper reads it by
     * index.
     */
    static List<LocationCallback> listeners;

    public static void addListener(LocationCallback listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Duplicates are kept, so a listener added twice is notified twice.
        listeners.add(listener);
    }

    public static void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }


    public static Observable<LocationVo> getLocation() {
        // The action is subscribed on the main thread, mapping runs on the computation scheduler,
        // and saving and delivery to the subscriber happen on the io scheduler.
        return Observable
                .create(new CurrentLocationAction())
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(Schedulers.computation())
                .flatMap(new LocationMapper())
                .observeOn(Schedulers.io())
                .doOnNext(new LocationSaver());
    }


    public static Observable<LocationVo> getCoarseLocation() {
        return Observable
                .create(new LocalLocationAction())
                .subscribeOn(Schedulers.io());
    }

    public static Observable<LocationVo> getFineLocation() {
        return Observable
                .create(new CachedLocationAction())
                .subscribeOn(Schedulers.computation());
    }
}
