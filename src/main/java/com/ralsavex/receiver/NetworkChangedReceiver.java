/*
 * Broadcast receiver that turns connectivity-change broadcasts into calls on registered listeners.
 * The static add and remove methods work on the shared instance, so they change nothing while it
 * is null. On a CONNECTIVITY_ACTION broadcast, onReceive looks up the active network once and
 * hands that same, possibly null, NetworkInfo to each listener in list order. Each method first
 * offers the call to the Robust patch proxy and returns early when a patch handles it.
 */
package com.ralsavex.receiver;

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

import app.privacy.collect.NetworkInfoProvider;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description:
 * 监听网络状态改变
 */
public final class NetworkChangedReceiver extends BroadcastReceiver {

    /**
     * Callback for network changes; networkInfo is whatever getActiveNetwork returned and may be
     * null.
     */
    public interface Listener {

        @UiThread
        void onReceive(Context context, @Nullable NetworkInfo networkInfo);

    }

    /**
     * Shared receiver that addListener and removeListener act on; while it is null both return
     * without effect.
     */
    public static NetworkChangedReceiver instance;

    /**
     * Robust patch hook read by every PatchProxy.proxy call in this class; a supported patch
     * replaces the method body that follows it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Copy-on-write, so listeners can be added or removed while onReceive iterates; each loop
     * walks a snapshot and never throws ConcurrentModificationException.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static synchronized void addListener(Listener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 83914, new Class[]{Listener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null and duplicate listeners are ignored, so a listener is called at most once per
        // broadcast.
        if (instance != null && listener != null && !instance.listeners.contains(listener)) {
            instance.listeners.add(listener);
        }
    }

    public static synchronized void removeListener(Listener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, null, changeQuickRedirect, true, 83917, new Class[]{Listener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (instance == null) {
            return;
        }
        if (listener != null && instance.listeners.contains(listener)) {
            instance.listeners.remove(listener);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 83911, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any other action delivered to this receiver is ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo networkInfo = getActiveNetwork(context);

            for (Listener listener : listeners) {
                try {
                    listener.onReceive(context, networkInfo);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Nullable
    private NetworkInfo getActiveNetwork(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 83912, new Class[]{Context.class}, NetworkInfo.class);
        if (proxyResult.isSupported) {
            return (NetworkInfo) proxyResult.result;
        }
        NetworkInfo networkInfo = NetworkInfoProvider.INSTANCE.getActiveNetwork(context);
        new WeakReference<>(networkInfo);
        return networkInfo;
    }

}
