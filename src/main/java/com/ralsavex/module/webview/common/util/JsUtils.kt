package com.ralsavex.module.webview.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import app.util.impl.UtilRegistry

/**
 * Device facts the web pages ask for: status bar height, operator and network type.
 */
object JsUtils {

    private fun context(): Context? = UtilRegistry.getAppUtil()?.applicationContext

    /**
     * Status bar height in pixels, or 0 when the platform dimension is not found.
     */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = context()?.resources ?: return 0
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * The SIM operator: "CMCC", "CU", "CT", or "" when unknown or no SIM.
     */
    @JvmStatic
    fun operatorType(): String {
        val tm = context()?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
        val operator = try {
            tm.simOperator
        } catch (e: SecurityException) {
            null
        }
        return when (operator) {
            "46000", "46002", "46007" -> "CMCC"
            "46001" -> "CU"
            "46003" -> "CT"
            else -> ""
        }
    }

    /**
     * The network type as a NetState code: "-1" none, "0" unknown, "1" wifi, "2".."5" for 2G..5G.
     */
    @JvmStatic
    fun networkType(): String = netState().toString()

    private fun netState(): NetState {
        val context = context() ?: return NetState.NET_UNKNOWN
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetState.NET_UNKNOWN
        val capabilities = try {
            manager.getNetworkCapabilities(manager.activeNetwork)
        } catch (e: SecurityException) {
            return NetState.NET_UNKNOWN
        } ?: return NetState.NET_NO
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return NetState.NET_WIFI
        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return NetState.NET_UNKNOWN
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return NetState.NET_UNKNOWN
        val type = try {
            tm.dataNetworkType
        } catch (e: SecurityException) {
            return NetState.NET_UNKNOWN
        }
        return when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> NetState.NET_2G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetState.NET_3G
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetState.NET_4G
            TelephonyManager.NETWORK_TYPE_NR -> NetState.NET_5G
            else -> NetState.NET_UNKNOWN
        }
    }
}
