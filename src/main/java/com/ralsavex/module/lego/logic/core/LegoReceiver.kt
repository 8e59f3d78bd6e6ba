/*
 * Listens for connectivity broadcasts. When the active network is connected, it calls sendLog(24)
 * on every client that LegoClient.getAllClients returns.
 */
package com.ralsavex.module.lego.logic.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils

import lego.log.TagLogger

class LegoReceiver : BroadcastReceiver() {

    private val tag = TagLogger.tagFor(LegoReceiver::class.java)

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        // Broadcasts with a null or empty action are ignored, as are all actions other than the
        // connectivity one.
        if (TextUtils.isEmpty(action)) {
            return
        }

        //网络切换
        @Suppress("DEPRECATION")
        if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
            onNetChange(context)
        }
    }

    /**
     * 网络切换, 只记录连上情况
     */
    private fun onNetChange(context: Context) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Any failure while reading network state or sending logs is swallowed, so the receiver
        // does not throw. A missing connectivity service, no active network or a network that is
        // not connected sends nothing.
        try {
            @Suppress("DEPRECATION")
            val activeNetInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
            activeNetInfo?.let { info ->
                if (info.isConnected) {
                    val clients = LegoClient.getAllClients()
                    clients.forEach {
                        it.sendLog(24)
                    }
                }
            }
        } catch (e: Throwable) {
            //ignore
        }
    }

}
