/*
 * Resolves the device location and shares it through a process-wide cache, for routed API calls
 * and for direct callers. Each request first checks privacy consent. Until a shared granted flag
 * is set, it also checks the fine or coarse location permission, and a refusal of either is
 * answered at once without any lookup. After that an Rx chain tries the in-memory cache, then the
 * values saved in preferences, then a fresh single fix from the Tencent location manager, and it
 * stops at the first accepted item or fails after a timeout. Accepted locations are reported,
 * cached, logged and handed to the callback, while network fixes are also persisted with their
 * time. Most methods first ask PatchProxy whether the call is redirected and, if it is, return
 * that result instead.
 */
package com.dortefen.ralsavex.utils;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.dortefen.lego.clientlog.Lego;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.util.interf.SharePreferenceUtil;

import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.privacy.collect.PrivacyReporter;
import app.permission.SystemPermissionChecker;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.log.ZLog;
import app.task.network.LocationCache;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.LocationFreshnessFilter;
import app.util.LocationUpdateListener;
import app.util.PreferenceStore;
import app.util.StringNumberUtils;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

@ApiController(module = "main", controller = "location")
public class LocationHelper {

    public static final String TAG = "LocationHelper";

    /**
     * Redirect hook passed to every PatchProxy.proxy call in this class. Each call site adds its
     * own method number and signature, so the hook can decide per method whether to take over.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Looper on which the latest Tencent request was issued. Each subscription to
     * requestTencentLocation overwrites it, so concurrent requests share this one field.
     */
    public Looper looper;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile LocationHelper instance = null;

    /**
     * 获取定位信息回调,定位信息可能为空
     */
    public interface LocationCallback {
        /**
         * From requestLocation this receives real fixes, but also a null location when privacy
         * consent is missing and a (0, 0) location when location permission is missing.
         */
        void onLocation(LocationVo vo);
        /**
         * requestLocation calls this after success, timeout and error alike, so it can arrive
         * without any onLocation before it.
         */
        void onCompleted();
    }

    public interface LocationCallback2 extends LocationCallback {
        /**
         * Used by requestLocationWithTimeout and requestLocationInternal in place of the null
         * location: called when privacy consent is missing or when the observable chain errors,
         * for example on timeout.
         */
        void onLocationFail();
    }

    /**
     * Registration happens here rather than in getInstance, so any directly constructed instance
     * is also registered with the router.
     */
    public LocationHelper() {
        ApiRouter.getInstance().register(this);
    }

    /**
     * The unlocked null check skips the lock once the instance exists. The second check inside the
     * lock stops two threads that both saw null from building two instances.
     */
    public static LocationHelper getInstance() {
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 28366, new Class[]{}, LocationHelper.class);
        if (localPatchProxyResult.isSupported) {
            return (LocationHelper) localPatchProxyResult.result;
        }
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Calls a setter that newer Tencent location SDKs have and the served 7.2.8 lacks (consent,
     * location mode, GPS-first); where the SDK has no such method the call is skipped.
     */
    private static void callSdkIfPresent(Object target, Class<?> cls, String name, Class<?> type, Object arg) {
        // getMethod finds only public methods, inherited ones included. The target is null for
        // static setters, and invoke unboxes the arg to the primitive parameter type.
        try {
            cls.getMethod(name, type).invoke(target, arg);
        } catch (ReflectiveOperationException e) {
            ZLog.traceFormat("%s %s not in this location SDK", TAG, name);
        }
    }

    public void setPrivacyAgreed(boolean agreed) {
        if (PatchProxy.proxy(new Object[]{new Byte(agreed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28369, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A static method, so it is called with a null target; on an SDK without it, consent is
        // only logged.
        callSdkIfPresent(null, TencentLocationManager.class, "setUserAgreePrivacy", boolean.class, agreed);
        ZLog.traceFormat("%s setUserAgreePrivacy=%s", TAG, agreed);
    }

    /**
     * 获取最后一次定位时间
     */
    public long getLastLocationTimestamp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28381, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        // Persisted last-fix time, read as 0 when it was never saved.
        long timestamp = ((SharePreferenceStore) UtilRegistry.prefs).getLong("lastLocationTimestamp", 0L);
        ZLog.debugFormat("getLastLocationTimestamp cache=%s", timestamp);
        // A stored time in the future is distrusted and only the in-memory value is used: stored
        // 9,000 with the clock at 5,000 returns LocationVo.lastGetLocationTime.
        if (timestamp > System.currentTimeMillis()) {
            ZLog.debugFormat("getLastLocationTimestamp return memory=%s", LocationVo.lastGetLocationTime);
            return LocationVo.lastGetLocationTime;
        } else {
            // Otherwise the later of the two wins: stored 1,000 and memory 3,000 with the clock at
            // 5,000 returns 3,000.
            timestamp = Math.max(timestamp, LocationVo.lastGetLocationTime);
            ZLog.debugFormat("getLastLocationTimestamp return Max=%s", timestamp);
            return timestamp;
        }
    }

    /**
     * Static entry that takes the helper explicitly and has two patch checks, one for the static
     * form and one for the instance form. When neither is redirected it writes the same time to
     * preferences and to memory, so getLastLocationTimestamp then returns exactly that value, even
     * if it is older than before.
     */
    public static void saveLastLocationTime(LocationHelper helper, long timestamp) {
        if (PatchProxy.proxy(new Object[]{helper, new Long(timestamp)}, null, changeQuickRedirect, true, 28386, new Class[]{LocationHelper.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{new Long(timestamp)}, helper, changeQuickRedirect, false, 28382, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            SharePreferenceUtil preference = UtilRegistry.prefs;
            ((SharePreferenceStore) preference).setLong("lastLocationTimestamp", timestamp);
            LocationVo.lastGetLocationTime = timestamp;
        }
    }


    @Nullable
    public LocationVo getCachedLocation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28370, new Class[0], LocationVo.class);
        if (result.isSupported) {
            return (LocationVo) result.result;
        }
        LocationVo vo = LocationCache.getLocation();
        if (vo == null) {
            return null;
        }
        // Unlike the getLocation action, this treats a zero coordinate as no location: (31.2, 0)
        // yields null, and so does (0, 0).
        if (vo.getLatitude() == 0 || vo.getLongitude() == 0) {
            return null;
        }
        return vo;
    }

    @ApiAction(
            action = "getLocation",
            workThread = false
    )
    public void getLatitude(EventMessage message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 28371, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null message is ignored. Otherwise the raw cache entry is returned synchronously,
        // unfiltered and possibly null.
        if (message != null) {
            message.callback(
                    LocationCache.getLocation()
            );
        }
    }

    @ApiAction(
            action = "load",
            workThread = true
    )
    public void loadLocation(
            EventMessage message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 28372, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        requestLocation(new LocationCallback() {
            // Holds the latest onLocation value until onCompleted sends it. It stays null when the
            // chain ends without an item, such as on missing consent, timeout or error.
            LocationVo location = null;
            @Override
            public void onLocation(LocationVo loc) {//成功
                location = loc;
            }

            @Override
            public void onCompleted() {//完成
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28387, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Replies once, on completion, with whatever location was delivered before it.
                message.callback(location);
            }
        });
    }

    /**
     * 首先请求内存，再请求磁盘，再请求地图；本次才获得授权时直接请求地图
     */
    public void requestLocation(LocationCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 28373, new Class[]{LocationCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without consent no permission check or lookup runs; the callback gets a null location
        // and then completion.
        if (!ZZPrivacyPolicy.INSTANCE.isAgreed()) {
            callback.onLocation(null);
            callback.onCompleted();
            return;
        }
        boolean permission = false;
        // Captured before the flag is set below, so it is true only when the shared flag was still
        // false on entry. That call skips both caches and asks for a fresh fix.
        boolean firstGranted = !LocationCache.locationGranted;
        // Once the flag is true the system permission is not checked again, so a permission
        // revoked later is not noticed by this method.
        if (!LocationCache.locationGranted) {//未获得权限时
            permission = SystemPermissionChecker.INSTANCE.isSystemPermissionGranted(
                    UtilExport.APP.getContext(), Manifest.permission.ACCESS_FINE_LOCATION ) ||
                    SystemPermissionChecker.INSTANCE.isSystemPermissionGranted(
                            UtilExport.APP.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);//判断是否获取授权
        }
        if (!LocationCache.locationGranted && !permission) {//未获取授权时，不走定位
            ZLog.traceFormat("%s noPermission return (0.0, 0.0)", TAG);
            // This (0, 0) location goes only to the callback; it is not written to the cache.
            LocationVo location = new LocationVo();
            location.setLongitude(0);
            location.setLatitude(0);
            callback.onLocation(location);
            callback.onCompleted();//此时地图不请求
            return;
        }
        // Set before the chain runs, so every later call takes the cached path even if this first
        // request fails.
        LocationCache.locationGranted = true;//获取授权
        Observable<LocationVo> conditionObservable;
        if (firstGranted) {
            //刚获得授权，直接请求腾讯定位
            conditionObservable = requestTencentLocation(false);
        } else {
            // concat subscribes to each source only after the previous one completes, and
            // takeFirst unsubscribes at the first accepted item. So the disk read and the network
            // fix run only when earlier items are rejected; requestTencentLocation is called here
            // only to build its observable.
            Observable<LocationVo> memoryObservable = getMemoryLocationObservable();
            Observable<LocationVo> localObservable = loadLocalLocation();
            conditionObservable = Observable.concat(
                    memoryObservable,
                    localObservable,
                    requestTencentLocation(false)
            ).takeFirst(//从内存->磁盘->腾讯 过滤获取
                    new Func1<LocationVo, Boolean>() {
                        @Override
                        public Boolean call(LocationVo location) {
                            // The predicate ignores the item and tests shared state instead: a
                            // non-null cache and a last-fix time under an hour old. A memory item
                            // with a fix 30 minutes old passes. The disk source saves its stored
                            // time first, so a saved time of 0 gives now minus 0, well over
                            // 3,600,000, and is rejected. The network source saves the current
                            // time, so its item passes.
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 28392, new Class[]{LocationVo.class}, Boolean.class);
                            if (result.isSupported) {
                                return (Boolean) result.result;
                            }
                            //内存中有定位且上次定位不超过一小时时才采用
                            return LocationCache.getLocation() != null
                                    && System.currentTimeMillis() - getLastLocationTimestamp() < 3600000L;
                        }
                    });
        }
        // With no subscribeOn or observeOn here, callbacks run on the thread that emits last:
        // computation for a memory hit, io for a disk or network item. After 12 seconds without
        // completion the chain errors.
        conditionObservable.timeout(
                12L,
                TimeUnit.SECONDS
        ).subscribe(

                new Observer<LocationVo>() {
                    @Override
                    public void onCompleted() {//内存/磁盘/腾讯获取 请求队列完成
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28394, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ZLog.traceMessage("load location completed");
                        if (callback != null) {
                            callback.onCompleted();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 28395, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ZLog.traceError("load location error", e);
                        if (callback != null) {
                            // On timeout or error only onCompleted is called, with no onLocation,
                            // so the caller sees completion without a location.
                            callback.onCompleted();
                        }
                    }

                    @Override
                    public void onNext(LocationVo location) {//正常
                        if (PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 28397, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        LocationVo location1 = location;
                        // A second patch check with the LocationVo signature follows the Object
                        // one, and either one can take over the call.
                        if (PatchProxy.proxy(new Object[]{location1}, this, changeQuickRedirect, false, 28396, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Each accepted item is reported, written to the cache, logged and passed
                        // to the Lego client log before the callback sees it. A network fix was
                        // already cached once in its flatMap.
                        reportLocation(location1.getLongitude(), location1.getLatitude());
                        LocationCache.updateLocation(location1, true);
                        ZLog.traceFormat("%s:%s", TAG, location1.toString());
                        Lego.getInstance().setLocation(location1.getLatitude(), location1.getLongitude());
                        if (callback != null) {
                            callback.onLocation(location1);
                        }
                    }
                }
        );

    }

    /**
     * Cached lookup at normal accuracy, the same as requestLocationInternal(callback, true,
     * false).
     */
    public void requestLocationWithFailure(LocationCallback2 locationCallback) {
        if (PatchProxy.proxy(new Object[]{locationCallback}, this, changeQuickRedirect, false, 28374, new Class[]{LocationCallback2.class}, Void.TYPE).isSupported) {
            return;
        }
        requestLocationWithCache(
                locationCallback, true);
    }

    /**
     * Delegates with highLocationAccuracy fixed to false.
     */
    public void requestLocationWithCache(LocationCallback2 callback, boolean useCache) {
        if (PatchProxy.proxy(new Object[]{callback, new Byte(useCache ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28375, new Class[]{LocationCallback2.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        requestLocationInternal(callback, useCache, false);
    }

    /**
     * Same gates as requestLocation, except that missing consent reports onLocationFail instead of
     * a null location. The timeout is chosen by the caller, and callbacks arrive on the main
     * thread.
     */
    public void requestLocationWithTimeout(LocationCallback2 locationCallback, long timeoutSeconds) {
        if (PatchProxy.proxy(new Object[]{locationCallback, new Long(timeoutSeconds)}, this, changeQuickRedirect, false, 28377, new Class[]{LocationCallback2.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!ZZPrivacyPolicy.INSTANCE.isAgreed()) {
            locationCallback.onLocationFail();
            locationCallback.onCompleted();
            return;
        }
        boolean permission = false;
        boolean firstGranted = !LocationCache.locationGranted;
        if (!LocationCache.locationGranted) {
            permission = SystemPermissionChecker.INSTANCE.isSystemPermissionGranted(
                    UtilExport.APP.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ||
                    SystemPermissionChecker.INSTANCE.isSystemPermissionGranted(
                            UtilExport.APP.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);//判断是否获取授权

        }
        if (!LocationCache.locationGranted && !permission) {//未获取授权时，不走定位
            ZLog.traceFormat("%s noPermission return (0.0, 0.0)", TAG);
            LocationVo location = new LocationVo();
            location.setLongitude(0);
            location.setLatitude(0);
            locationCallback.onLocation(location);
            locationCallback.onCompleted();//此时地图不请求
            return;
        }
        LocationCache.locationGranted = true;
        // Non-positive timeouts fall back to 12 seconds: 0 or -3 become 12, while 5 stays 5.
        if (timeoutSeconds <= 0) {
            timeoutSeconds = 12;
        }
        Observable<LocationVo> conditionObservable;
        // Same source choice and one-hour acceptance check as requestLocation.
        if (firstGranted) {
            //刚获得授权，直接走tencent
            conditionObservable = requestTencentLocation(false);
        } else {
            //已有授权，就走memory -> disk -> tencent
            conditionObservable = Observable.concat(
                    getMemoryLocationObservable(),
                    loadLocalLocation(),
                    requestTencentLocation(false)
            ).takeFirst(new Func1<LocationVo, Boolean>() {
                @Override
                public Boolean call(LocationVo location) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 28402, new Class[]{LocationVo.class}, Boolean.class);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    //内存中有定位且上次定位不超过一小时时才采用
                    return LocationCache.getLocation() != null
                            && System.currentTimeMillis() - getLastLocationTimestamp() < 3600000L;
                }
            });
        }
        // subscribeOn(io) moves the subscription off the calling thread, and observeOn(main)
        // delivers every callback on the Android main thread.
        conditionObservable.timeout(
                        timeoutSeconds,
                        TimeUnit.SECONDS
                ).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                new Observer<LocationVo>() {
                    @Override
                    public void onCompleted() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28404, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ZLog.traceMessage("load location completed");
                        if (locationCallback != null) {
                            locationCallback.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 28405, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // An Rx stream ends with either onError or onCompleted, so after a timeout
                        // or error this callback gets onLocationFail and not onCompleted.
                        ZLog.traceError("load location error", e);
                        if (locationCallback != null) {
                            locationCallback.onLocationFail();
                        }
                    }

                    @Override
                    public void onNext(LocationVo location) {
                        if (PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 28407, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        LocationVo location1 = location;
                        if (PatchProxy.proxy(new Object[]{location1}, this, changeQuickRedirect, false, 28406, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        reportLocation(location1.getLongitude(), location1.getLatitude());
                        LocationCache.updateLocation(location1, true);
                        ZLog.traceFormat("%s:%s", TAG, location1.toString());
                        Lego.getInstance().setLocation(location1.getLatitude(), location1.getLongitude());
                        if (locationCallback != null) {
                            locationCallback.onLocation(location1);
                        }
                    }
                }
        );
    }

    /**
     * Core of the LocationCallback2 paths, and every gate here tolerates a null callback. useCache
     * chooses between the cache chain and a fresh fix. highLocationAccuracy reaches the network
     * request only on the cache chain, because the first-grant and no-cache branches always ask at
     * normal accuracy.
     */
    public void requestLocationInternal(LocationCallback2 callback, boolean useCache, boolean highLocationAccuracy) {
        if (PatchProxy.proxy(new Object[]{callback, new Byte(useCache ? (byte) 1 : (byte) 0), new Byte(highLocationAccuracy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28376, new Class[]{LocationCallback2.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without consent a non-null callback gets onLocationFail and then onCompleted.
        if (!ZZPrivacyPolicy.INSTANCE.isAgreed()) {
            if (callback != null) {
                callback.onLocationFail();
                callback.onCompleted();
            }
            return;
        }
        boolean permission = false;
        boolean firstGranted = !LocationCache.locationGranted;
        if (!LocationCache.locationGranted) {
            permission = SystemPermissionChecker.INSTANCE.isSystemPermissionGranted(
                    UtilExport.APP.getContext(), Manifest.permission.ACCESS_FINE_LOCATION ) ||
                    SystemPermissionChecker.INSTANCE.isSystemPermissionGranted(
                            UtilExport.APP.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);//判断是否获取授权
        }
        // The (0, 0) location goes only to the callback and is skipped entirely when the callback
        // is null.
        if (!LocationCache.locationGranted && !permission) {//未获取授权时，不走定位
            if (callback != null) {
                ZLog.traceFormat("%s noPermission return (0.0, 0.0)", TAG);
                LocationVo location = new LocationVo();
                location.setLongitude(0);
                location.setLatitude(0);
                callback.onLocation(location);
                callback.onCompleted();//此时地图不请求
            }
            return;
        }
        LocationCache.locationGranted = true;
        Observable<LocationVo> conditionObservable = null;
        // In the cache chain, LocationFreshnessFilter, constructed with this helper, decides which
        // item is accepted.
        if (firstGranted) {
            //刚获得授权，直接走tencent
            conditionObservable = requestTencentLocation(false);
        } else if (useCache) {
            //如果权限开启，就走memory -> disk -> tencent
            conditionObservable = Observable.concat(//在时间点过滤
                    getMemoryLocationObservable(),
                    loadLocalLocation(),
                    requestTencentLocation(highLocationAccuracy)
            ).takeFirst(new LocationFreshnessFilter(this));
        } else {//直接请求新定位
            // With useCache false, memory and disk are skipped, so a network fix must arrive
            // within the 12-second timeout.
            conditionObservable = requestTencentLocation(false);
        }
        // Fixed 12-second timeout; the subscription runs on io and callbacks are delivered on the
        // main thread.
        conditionObservable.timeout(12L,
                TimeUnit.SECONDS
        ).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<LocationVo>() {
            @Override
            public void onCompleted() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28398, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceMessage("load location completed");
                if (callback != null) {
                    callback.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 28399, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceError("load location error", e);
                if (callback != null) {
                    callback.onLocationFail();
                }
            }

            @Override
            public void onNext(LocationVo location) {
                if (PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 28401, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                LocationVo location1 = location;
                if (PatchProxy.proxy(new Object[]{location1}, this, changeQuickRedirect, false, 28400, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                reportLocation(location1.getLongitude(), location1.getLatitude());
                LocationCache.updateLocation(location1, true);
                ZLog.traceFormat("%s:%s", TAG, location1.toString());
                Lego.getInstance().setLocation(location1.getLatitude(), location1.getLongitude());
                if (callback != null) {
                    callback.onLocation(location1);
                }
            }
        });
    }

    /**
     * Builds a cold observable for one fresh fix. On subscription it issues a single request,
     * turns the SDK result into a LocationVo, saves the fix time and the cache, and then persists
     * the coordinates for loadLocalLocation to read.
     */
    public final Observable<LocationVo> requestTencentLocation(boolean highLocationAccuracy) {//从腾讯地图获取位置信息
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(highLocationAccuracy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28378, new Class[]{Boolean.TYPE}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // Because of the subscribeOn(main) below, this body runs on the Android main thread.
        Observable observable = Observable.create(new Observable.OnSubscribe() {//从地图获取定位信息
            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28413, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                Subscriber observer = (Subscriber) o;
                if (PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 28412, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The SDK listener needs a Looper. A thread without one gets a new Looper and then
                // blocks in Looper.loop after issuing the request. On the main thread a Looper
                // already exists, so no loop is started.
                looper = Looper.myLooper();
                boolean needLoop = false;
                if (looper == null) {
                    Looper.prepare();
                    looper = Looper.myLooper();
                    needLoop = true;
                }
                // elapsedRealtime is unaffected by wall-clock changes, so the start time stays
                // comparable within this request.
                final long startResTime = SystemClock.elapsedRealtime();
                TencentLocationManager mLocationManager =
                        TencentLocationManager.getInstance(
                                AppHelper.appContext
                        );

                TencentLocationRequest request = TencentLocationRequest//单次定位请求
                        .create();
                request.setRequestLevel(0);
                // High accuracy turns GPS on and, where the SDK has these setters, sets mode 10
                // and a 5,000 ms GPS-first timeout. Otherwise GPS is off and mode 11 is requested.
                if (highLocationAccuracy) {
                    callSdkIfPresent(request, TencentLocationRequest.class, "setLocMode", int.class, 10);
                    request.setAllowGPS(true);
                    callSdkIfPresent(request, TencentLocationRequest.class, "setGpsFirst", boolean.class, false);
                    callSdkIfPresent(request, TencentLocationRequest.class, "setGpsFirstTimeOut", int.class, 5000);
                } else {
                    callSdkIfPresent(request, TencentLocationRequest.class, "setLocMode", int.class, 11);
                    request.setAllowGPS(false);
                    callSdkIfPresent(request, TencentLocationRequest.class, "setGpsFirst", boolean.class, false);
                }
                // Only the listener holds the subscriber, so it is what emits the SDK result,
                // which the flatMap below receives as a TencentLocation.
                mLocationManager.requestSingleFreshLocation(request, new
                        LocationUpdateListener(LocationHelper.this, startResTime, observer), looper != null ?
                        looper : Looper.getMainLooper());
                if (needLoop) {
                    Looper.loop();
                }
            }
        }).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.schedulers.Schedulers.computation())
                .flatMap(new Func1<TencentLocation, Observable<LocationVo>>() {
                    // Runs on the computation scheduler. It copies latitude, longitude, accuracy
                    // and coordinate type into a new LocationVo.
                    @Override
                    public Observable<LocationVo> call(TencentLocation location) {//location来自腾讯地图
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 28410, new Class[]{TencentLocation.class}, Observable.class);
                        if (result.isSupported) {
                            return (Observable) result.result;
                        }
                        LocationVo locVo = new LocationVo();
                        locVo.setLatitude(location.getLatitude());
                        locVo.setLongitude(location.getLongitude());
                        locVo.setAccuracy(location.getAccuracy());
                        locVo.setCoordinateType(location.getCoordinateType());
                        // Saving the current time before emitting is what lets the one-hour check
                        // in requestLocation accept this item.
                        saveLastLocationTime(LocationHelper.this, System.currentTimeMillis());
                        ZLog.debugFormat(
                                "%s:refreshLocation -> latitude = %f , longitude = %f , time = %d , coordinateType = %s",
                                TAG, location.getLatitude(), location.getLongitude(), getLastLocationTimestamp(), locVo.getCoordinateTypeReadable());
                        LocationCache.updateLocation(locVo, true);
                        // Emits the single value and completes at once.
                        return ScalarSynchronousObservable.create(locVo);
                    }
                }).observeOn(rx.schedulers.Schedulers.io());
        //更新sp要维持位置
        Action1 saveAction = new Action1() {
            // Attached through doOnNext after observeOn(io), so preferences are written on an io
            // thread for each fix and before takeFirst sees the item.
            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28409, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                LocationVo location = (LocationVo) o;
                if (PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 28408, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                LocationVo locationVo = location;
                // Coordinates are stored as strings under the keys loadLocalLocation reads, and
                // the stored time is the moment of this write.
                PreferenceStore.instance.setString("ZHUANGZHUANG_LATITUDE_DATA_DOUBLE", String.valueOf(locationVo.getLatitude()));
                PreferenceStore.instance.setString(
                        "ZHUANGZHUANG_LONGITUDE_DATA_DOUBLE", String.valueOf(locationVo.getLongitude()));
                PreferenceStore.instance.setLong(
                        "ZHUANGZHUANG_LONGITUDE_TIME", System.currentTimeMillis());
            }
        };
        return observable.doOnNext(saveAction);
    }

    /**
     * On an io thread, emits one LocationVo built from the saved values and then completes.
     * Missing values are read as null strings and a time of 0.
     */
    public final Observable<LocationVo> loadLocalLocation() {//通过sp获取经纬度等信息出来
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28379, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28389, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                Observer observer = (Subscriber) o;
                if (PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 28388, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                    return;
                }
                String latitude = PreferenceStore.instance.getString(
                        "ZHUANGZHUANG_LATITUDE_DATA_DOUBLE", null);
                String longitude = PreferenceStore.instance.getString(
                        "ZHUANGZHUANG_LONGITUDE_DATA_DOUBLE", null);
                long time = PreferenceStore.instance.getLong(
                        "ZHUANGZHUANG_LONGITUDE_TIME", 0L);
                ZLog.debugFormat("%s:localLocation -> latitude = %s , longitude = %s , time = %d", TAG, latitude, longitude, time);

                LocationVo locVo = new LocationVo();
                double lat = StringNumberUtils.parseDouble(latitude);
                locVo.setLatitude(lat);
                double lon = StringNumberUtils.parseDouble(longitude);
                locVo.setLongitude(lon);
                LegoUtils2.sendTraceWith2Params(
                        "locationModule", "locationFileResult", "aLon",
                        String.valueOf(lon), "aLat", String.valueOf(lat));
                // Replaces the last-fix time with the saved time even if it is older. A saved time
                // of 0 makes the timestamp 0, so the one-hour check in requestLocation then
                // rejects this item.
                saveLastLocationTime(LocationHelper.this, time);
                ZLog.traceFormat("%s localLocation lon=%s lat=%s", TAG, lon, lat);
                // Replaces the shared cache with the disk values before emitting, so the predicate
                // that follows tests this location.
                LocationCache.updateLocation(locVo, false);

                observer.onNext(locVo);
                observer.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Emits the current cache entry, which can be null, and then completes, on a computation
     * thread.
     */
    public final Observable<LocationVo> getMemoryLocationObservable() {//从内存中获取经纬度信息
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28380, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28391, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                Observer observer = (Subscriber) o;
                if (PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 28390, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                    return;
                }
                LocationVo localLocation = LocationCache.getLocation();

                // A null entry is logged and traced as 0, 0; the values are not emitted.
                double locationX = localLocation == null ? 0 : localLocation.getLongitude();
                double locationY = localLocation == null ? 0 : localLocation.getLatitude();

                LegoUtils2.sendTraceWith2Params(
                        "locationModule", "locationMemoryResult", "aLon",
                        String.valueOf(locationX), "aLat", String.valueOf(locationY));
                ZLog.traceFormat("%s memoryLocation lon=%s lat=%s", TAG, locationX, locationY);

                // When the cache is empty the emitted null is rejected, because the predicate
                // tests the same cache for null.
                observer.onNext(localLocation);
                observer.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.computation());
    }

    public void reportLocation(double lon, double lat) {
        if (PatchProxy.proxy(new Object[]{new Double(lon), new Double(lat)}, this, changeQuickRedirect, false, 28384, new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Sends longitude and then latitude, joined by a comma, under a fixed event code: lon
        // 121.5 and lat 31.2 give "121.5,31.2".
        PrivacyReporter.INSTANCE.report("D14_00", lon + "," + lat);
    }

}
