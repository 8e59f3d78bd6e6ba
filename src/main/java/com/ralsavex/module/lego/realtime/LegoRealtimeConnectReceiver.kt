package com.ralsavex.module.lego.realtime

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 功能描述: 网络状态变化监听广播
 */
class LegoRealtimeConnectReceiver : BroadcastReceiver() {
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
                        LegoRealtime.onConnectStateChanged(networkInfo)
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
