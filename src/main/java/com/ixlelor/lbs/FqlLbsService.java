/*
 * Starts a subclass as an IntentService, has it look up a location on a separate thread, converts
 * the answer to BD09LL, saves it to LocationStore and hands it to every registered listener.
 * requestLocation puts an invoke key in the intent. handleInvokeKey records that key in the static
 * invokeKeys set so that a key still in flight is not fetched again. fetchLocation then runs
 * onGetLocationAsync on Thread-FqlGetLocation with a LocationCallback, which releases the key and
 * calls postResult. postResult notifies the static listeners and then clears them, so listeners
 * must be added before each request.
 */
package com.ixlelor.lbs;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.base.LocationStore;
import com.ixlelor.base.Logger;
import com.ixlelor.core.FqlPaySDK;
import com.ixlelor.tools.FormatUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * IntentService entry point of FqlPaySDK-LBS; subclasses supply the location through onGetLocationAsync.
 */
public abstract class FqlLbsService extends IntentService {

    private static final String INVOKE_KEY = "invoke_key";
    /**
     * Static, so every subclass shares it; it stays true for the whole of onHandleIntent,
     * including the 500 ms sleep, and isHandling reads it.
     */
    private static volatile boolean handlingIntent = false;
    /**
     * Keys whose lookup has started and whose callback has not run yet; access is guarded by
     * locking the set itself.
     */
    private static final Set<String> invokeKeys = new HashSet<>(2);
    private static final List<FqlLbsListener> listeners = new ArrayList<>(2);
    private String invokeKey = null;
    private final String tag = getClass().getSimpleName();

    public FqlLbsService() {
        super("FqlLbsService");
    }

    public static void addListener(FqlLbsListener listener) {
        if (listener == null) return;
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Returning true only means startService did not throw; the location arrives later through the
     * listeners. Any throwable is logged, reported with code 0 and returned as false.
     */
    public static boolean requestLocation(@NonNull Context context, @NonNull String invokeKey, Class<? extends FqlLbsService> clazz) {
        try {
            Intent intent = new Intent(context, clazz);
            intent.putExtra(INVOKE_KEY, invokeKey);
            context.startService(intent);
            Logger.debug("FqlPaySDK-LBS", "startService success:" + clazz.getSimpleName());
            return true;
        } catch (Throwable e) {
            Logger.exception("FqlPaySDK-LBS", "startService", e);
            FqlPaySDK.reportError(e.getMessage(), 0);
            return false;
        }
    }

    /**
     * Called on the Thread-FqlGetLocation thread; the location is delivered through cb.
     */
    public abstract void onGetLocationAsync(FqlLbsListener cb);

    public static boolean isHandling() {
        return handlingIntent;
    }

    /**
     * Null or empty keys are ignored, matching handleInvokeKey, which never stores them.
     */
    public static void releaseInvokeKey(String invokeKey) {
        if (TextUtils.isEmpty(invokeKey)) return;
        synchronized (invokeKeys) {
            invokeKeys.remove(invokeKey);
        }
    }

    public static void postResult(boolean isSuccess, FqlLocation locatinResult) {
        notifyListeners(isSuccess, locatinResult);
    }

    private static void notifyListeners(boolean isSuccess, FqlLocation location) {
        Logger.debug("FqlPaySDK-LBS", "notifyResult(" + listeners.size() + ") isSuccess=" + String.valueOf(isSuccess));
        if (listeners.size() > 0) {
            synchronized (listeners) {
                for (FqlLbsListener listener : listeners) {
                    if (listener != null) listener.onReceiveLocation(isSuccess, location);
                }
                // it's time to release all listeners
                listeners.clear();
            }
        }
    }

    public static void removeListener(FqlLbsListener listener) {
        if (listener == null) return;

        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    @Override
    public final void onHandleIntent(@Nullable Intent intent) {
        if (this.getClass() == FqlLbsService.class) {
            Logger.error("FqlPaySDK-LBS", "can't direct use FqlLbsService, please extend it!");
            return;
        }

        Logger.debug("FqlPaySDK-LBS", tag + " onHandleIntent");
        // handlingIntent is cleared once handleInvokeKey returns, which is after the 500 ms sleep
        // rather than when the location arrives; a duplicate key clears it at once.
        handlingIntent = true;
        invokeKey = null;
        handleInvokeKey(intent);
        handlingIntent = false;
    }

    @Override
    public final int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        Logger.debug("FqlPaySDK-LBS", tag + " onStartCommand:" + result);
        return result;
    }

    private void handleInvokeKey(@Nullable Intent intent) {
        if (intent != null) {
            // A null intent or a missing extra leaves the key null or empty; such requests skip
            // the duplicate check and always start a fetch.
            invokeKey = intent.getStringExtra(INVOKE_KEY);
            if(!TextUtils.isEmpty(invokeKey)) {
                Logger.debug("FqlPaySDK-LBS", "InvokeKey=" + invokeKey);
                synchronized (invokeKeys) {
                    // A key still in the set means an earlier lookup for it has not called back
                    // yet, so no fetch starts here and the pending result still reaches the shared
                    // listeners.
                    if (invokeKeys.contains(invokeKey)) {
                        Logger.warn("FqlPaySDK-LBS", "one key invoke more than once, key=" + invokeKey);
                        return;
                    }
                    invokeKeys.add(invokeKey);
                }
            }
        }
        // The service is passed through a WeakReference so the lookup thread does not keep it
        // alive; the key is passed by value because the next intent overwrites the field.
        fetchLocation(new WeakReference<FqlLbsService>(FqlLbsService.this), invokeKey);
    }

    private static void fetchLocation(final WeakReference<FqlLbsService> ref, final String invokeKey) {

        new Thread(new Runnable() {

            @Override
            public void run() {
                FqlLbsService fqlLbsService = ref.get();
                if (fqlLbsService != null) {
                    Logger.debug("FqlPaySDK-LBS", "onGetLocationAsync");
                    fqlLbsService.onGetLocationAsync(new LocationCallback(invokeKey));
                } else {
                    // With the service already collected, no callback exists, so the key stays in
                    // invokeKeys and listeners get no result.
                    Logger.error("FqlPaySDK-LBS", "WeakReference<FqlLbsService> is recycled");
                }
            }
        }, "Thread-FqlGetLocation").start();

        // keep the worker thread busy for 500 ms after the lookup has been started
        try {
            // Blocking here delays the return of onHandleIntent, so handlingIntent stays true and
            // the next queued intent waits at least 500 ms.
            Thread.sleep(500);
            Logger.debug("FqlPaySDK-LBS", Thread.currentThread().getName() + " sleep 500 millis success");
        } catch (Throwable e) {
            Logger.exception("FqlPaySDK-LBS", Thread.currentThread().getName() + " sleep", e);
        }
    }

    public static class LocationCallback implements FqlLbsListener {

        public static final String THREAD_NAME = "Thread-FqlGetLocation";

        private final String invokeKey;

        private LocationCallback(String invokeKey) {
            this.invokeKey = invokeKey;
        }

        @Override
        public final void onReceiveLocation(boolean isSuccess, final FqlLocation location) {
            Logger.debug("FqlPaySDK-LBS", "onReceiveLocation");
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    FqlLocation converted = null;
                    // A failed or invalid location skips conversion, so converted stays null and
                    // listeners receive (false, null).
                    if (isSuccess && location != null && location.isValid()) {
                        Logger.debug("FqlPaySDK-LBS", "convertToBd09ll");
                        converted = location.convertToBd09llFromServerOrLocal();
                    }

                    // The key is freed before storing and notifying, so a new request with the
                    // same key is accepted from here on.
                    FqlLbsService.releaseInvokeKey(invokeKey);
                    if (converted != null && converted.isValid()) {
                        Logger.debug("FqlPaySDK-LBS", "update local lbs");
                        LocationStore mHelper = LocationStore.getInstance();
                        mHelper.setLongitude(FormatUtils.formatDecimal(converted.getLongitude(), 6));
                        mHelper.setLatitude(FormatUtils.formatDecimal(converted.getLatitude(), 6));
                        mHelper.setCity(converted.getCity());
                        mHelper.setUpdateTime(System.currentTimeMillis());
                    }

                    // Success means only that conversion returned a location; a converted result
                    // that fails isValid is still passed with true but is not stored.
                    FqlLbsService.postResult(converted != null, converted);
                }
            };
            String threadName = Thread.currentThread().getName();
            // Runs inline only on the lookup thread itself; a callback from the main thread or any
            // other thread gets a new thread, so the conversion, which may go through
            // ServerCoordinateConverter, never runs on the main thread.
            if (Looper.getMainLooper() != Looper.myLooper() && THREAD_NAME.equals(threadName)) {
                Logger.debug("FqlPaySDK-LBS", "callback in own " + THREAD_NAME);
                r.run();
            } else {
                Logger.debug("FqlPaySDK-LBS", "callback in other " + threadName);
                new Thread(r).start();
            }
        }
    }
}
