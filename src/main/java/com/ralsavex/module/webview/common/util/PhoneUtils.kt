package com.ralsavex.module.webview.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Phone facts the web pages ask for: the device's IP address and its SIM cards' IMSIs.
 */
object PhoneUtils {

    /** The first non-loopback IPv4 address of an interface that is up, or "" when there is none. */
    @JvmStatic
    fun pip(): String = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress.orEmpty()
    } catch (e: Exception) {
        ""
    }

    /**
     * The IMSIs of the active SIM cards as a list text ("[a, b]"), or "" without the phone-state
     * permission or when none can be read.
     */
    @JvmStatic
    fun imsi(context: Context): String {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED
        ) return ""
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
        val imsiList = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= 22) {
            val subscriptionManager =
                context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager
            subscriptionManager?.activeSubscriptionInfoList?.forEach { info ->
                try {
                    // The per-slot getter is hidden, so it is reached by reflection.
                    val subscriberId = TelephonyManager::class.java
                        .getMethod("getSubscriberId", Int::class.javaPrimitiveType)
                        .invoke(telephonyManager, info.subscriptionId)
                    if (subscriberId is String) imsiList.add(subscriberId)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        if (imsiList.isEmpty()) {
            try {
                telephonyManager.subscriberId?.takeIf { it.isNotEmpty() }?.let { imsiList.add(it) }
            } catch (e: SecurityException) {
                // Newer systems refuse the IMSI to ordinary apps.
            }
        }
        return if (imsiList.isEmpty()) "" else imsiList.toString()
    }
}
