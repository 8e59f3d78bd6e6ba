package com.ralsavex.module.lego.realtime

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 功能描述: 网络状态变化监听广播
 */
class LegoRealtimeConnectReceiver() : BroadcastReceiver() {

    /**
     * Gets the active network of each connectivity change; null for a receiver made without one
     * (LegoRealtimeInitializer's), which hands the change to LegoRealtime directly.
     */
    var onReceiveCallback: ((NetworkInfo) -> Unit)? = null
        private set

    private var application: Application? = null

    /**
     * Registers itself with the application for connectivity changes and hands each one to
     * callback, until unregister.
     */
    constructor(application: Application, callback: (NetworkInfo) -> Unit) : this() {
        this.application = application
        this.onReceiveCallback = callback
        application.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * Stops a registered receiver; a receiver that is not registered is left as it is.
     */
    fun unregister() {
        try {
            application?.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
        }
        application = null
        onReceiveCallback = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, intent), this, changeQuickRedirect, false, 63559, arrayOf<Class<*>?>(Context::class.java, Intent::class.java), Void.TYPE).isSupported) {
            return
        }

        // Only connectivity broadcasts are handled; any other action reaching this receiver is
        // ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            // The inner block is proxied on its own, so a patch can replace the network check
            // while the action filter above still runs.
            if (!PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 63560, arrayOf<Class<*>?>(Context::class.java), Void.TYPE).isSupported) {
                try {
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    val networkInfo = cm?.activeNetworkInfo
                    // With no active network, activeNetworkInfo is null and nothing is passed on,
                    // so going offline is not reported here.
                    if (networkInfo != null) {
                        val callback = onReceiveCallback
                        if (callback != null) {
                            callback(networkInfo)
                        } else {
                            LegoRealtime.onConnectStateChanged(networkInfo)
                        }
                    }
                } catch (e: NullPointerException) {
                    
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
