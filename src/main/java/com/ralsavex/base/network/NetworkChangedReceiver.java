/*
 * Receives connectivity broadcasts and forwards the active network info to registered listeners.
 * The listener list lives on the static instance, so addListener, removeListener and
 * notifyListener have no effect until instance is assigned. For each connectivity-change
 * broadcast, onReceive looks the network up once and hands that same value to every listener,
 * isolating failures per listener. notifyListener gives one listener the current state on demand,
 * and every lookup goes through NetworkInfoProvider.
 */
package com.ralsavex.base.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.UiThread;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.privacy.PrivacyInitializer;
import app.privacy.collect.NetworkInfoProvider;
import app.privacy.collect.PrivacyReporter;
import app.util.impl.UtilRegistry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络变更广播接收器
 *
 */

public final class NetworkChangedReceiver extends BroadcastReceiver {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until assigned; while it is null, listeners can be neither registered nor notified.
     */
    public static NetworkChangedReceiver instance;

    /**
     * Copy-on-write lets onReceive iterate over a snapshot while listeners are added or removed,
     * without a ConcurrentModificationException.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @RequiresPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
    public static synchronized void addListener(Listener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 37022, new Class[]{Listener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Because the method is synchronized on the class, the contains check and the add happen
        // together, so a listener is never stored twice and is called once per broadcast.
        if (instance != null && !instance.listeners.contains(listener)) {
            instance.listeners.add(listener);
        }
    }

    public static synchronized void removeListener(Listener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 37025, new Class[]{Listener.class}, Void.TYPE).isSupported) {
            return;
        }
        // This shares the class lock with addListener, so an add and a remove of the same listener
        // cannot interleave.
        if (instance != null && instance.listeners.contains(listener)) {
            instance.listeners.remove(listener);
        }
    }

    /** Tells one listener the current network state at once (a fresh listener needs it before the next broadcast). */
    public static void notifyListener(Listener listener) {
        if (instance == null || listener == null) {
            return;
        }
        // The listener gets the application context, and no try/catch is applied here, so an
        // exception from the listener reaches the caller.
        Context context = UtilRegistry.getAppUtil().getApplicationContext();
        listener.onReceive(context, instance.getActiveNetworkInfo(context));
    }

    /**
     * 接收到广播的回应处理
     *
     * @param context 环境上下文参数
     * @param intent  Intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 37019, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        String action = intent.getAction();
        // Any other action delivered to this receiver is ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            return;
        }

        // The network info is fetched once before the loop so that all listeners see the same
        // value, which may be null when no network is active.
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo(context);
        for (Listener listener : listeners) {
            // Catching Throwable per listener stops one failing listener from skipping the rest or
            // escaping onReceive.
            try {
                listener.onReceive(context, activeNetworkInfo);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private NetworkInfo getActiveNetworkInfo(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 37020, new Class[]{Context.class}, NetworkInfo.class);
        if (result.isSupported) {
            return (NetworkInfo) result.result;
        }
        // static reads that make sure both classes are initialized before the lookup
        ChangeQuickRedirect initializerRedirect = PrivacyInitializer.changeQuickRedirect;
        PrivacyReporter reporter = PrivacyReporter.INSTANCE;
        // Whatever the provider returns, null included, is passed to listeners unchanged.
        return NetworkInfoProvider.INSTANCE.getActiveNetworkInfo(context);
    }

    public interface Listener {
        /**
         * Marked for the UI thread, so implementations may update views directly.
         */
        @UiThread
        void onReceive(Context context, @Nullable NetworkInfo networkInfo);
    }

}
