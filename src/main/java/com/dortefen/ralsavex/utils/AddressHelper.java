/*
 * Caches address objects keyed by latitude/longitude pair and hands each arriving result to a
 * listener waiting on that exact pair. Results come in as GeoPointModel events on the main-thread
 * callback. That callback stores a soft reference in addressCache, then removes and calls the
 * matching listener from pendingListeners.
 */
package com.dortefen.ralsavex.utils;

import android.util.Pair;

import androidx.annotation.UiThread;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.LocationAddressVo;

import app.event.GeoPointModel;
import app.event2.CallbackEvent;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class AddressHelper implements IEventCallBack {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holder idiom: instance is built when SingletonHolder is first initialized, and JVM class
     * initialization runs that construction once.
     */
    public static class SingletonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final AddressHelper instance = new AddressHelper();
    }

    /**
     * Keys match only on exact Double equality, so 31.23 and 31.2300001 are separate entries.
     * Values are soft references, so get() can return null once the collector clears them under
     * memory pressure.
     */
    public Map<Pair<Double, Double>, SoftReference<LocationAddressVo>> addressCache = new HashMap();
    public Map<Pair<Double, Double>, OnAddressGetListener> pendingListeners = new HashMap<>();

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 27767, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Other event types are ignored, and the background-thread callback above does nothing, so
        // caching and notification happen only here.
        if (event instanceof GeoPointModel) {
            GeoPointModel model = (GeoPointModel) event;
            LocationAddressVo addressVo = (LocationAddressVo) model.getData();

            Pair<Double, Double> location = new Pair<>(model.latitude, model.longitude);
            SoftReference<LocationAddressVo> reference = new SoftReference<>(addressVo);

            // Cached before notifying, so the entry already exists while the listener runs.
            this.addressCache.put(location, reference);

            // remove() fetches and clears in one step, so a listener fires once per result; with
            // no waiting listener the address is only cached.
            OnAddressGetListener listener = this.pendingListeners.remove(location);
            if (listener != null) {
                listener.onGetAddress(model.latitude, model.longitude, addressVo);
            }
        }
    }

    public interface OnAddressGetListener {
        @UiThread
        void onGetAddress(double latitude, double longitude, LocationAddressVo address);
    }
}
