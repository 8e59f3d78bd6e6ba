/*
 * Reports the current network kind and the status bar height, using the application that
 * WebContainer holds. netState asks ConnectivityManager for the active network and sorts it into
 * no network, Wi-Fi, a 2G/3G/4G/5G bucket, or unknown. netStateName turns that result into a short
 * label, and statusBarHeight reads the system dimension resource.
 */
package app.util3

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.ralsavex.module.webview.common.util.NetState
import com.ralsavex.module.webview.container.WebContainer

object NetworkUtils {
    internal val netState: NetState
        get() {
            var netState = NetState.NET_UNKNOWN
            var activeNetworkInfo: NetworkInfo? = null
            try {
                // If this lookup throws, activeNetworkInfo stays null and the result is NET_NO.
                activeNetworkInfo = (WebContainer.application.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // A network that is still connecting counts as connected.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                return NetState.NET_NO
            }
            when (activeNetworkInfo.type) {
                // A mobile subtype not listed below stays NET_UNKNOWN.
                ConnectivityManager.TYPE_MOBILE -> when (activeNetworkInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> netState = NetState.NET_2G
                    TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_TD_SCDMA, TelephonyManager.NETWORK_TYPE_HSPAP -> netState = NetState.NET_3G
                    TelephonyManager.NETWORK_TYPE_NR -> netState = NetState.NET_5G
                    // 19 is LTE carrier aggregation, which has no public SDK constant
                    TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> netState = NetState.NET_4G
                    else -> {}
                }
                ConnectivityManager.TYPE_WIFI -> netState = NetState.NET_WIFI
                else -> {}
            }
            return netState
        }

    val netStateName: String
        get() {
            var netState: NetState? = null
            try {
                netState = this.netState
            } catch (ignored: Exception) {
            }
            // netState is null only when the getter threw, which gives "_".
            return if (netState == null) {
                "_"
            } else when (netState) {
                NetState.NET_NO -> "disconnected"
                NetState.NET_2G -> "2G"
                NetState.NET_3G -> "3G"
                NetState.NET_4G -> "4G"
                NetState.NET_5G -> "5G"
                NetState.NET_WIFI -> "WIFI"
                NetState.NET_UNKNOWN -> "unknown"
                else -> "none"
            }
        }

    val statusBarHeight: Int
        get() = getStatusBarHeight(WebContainer.application)

    fun getStatusBarHeight(mApplication: Application): Int {
        // -1 is returned when the resource is not found.
        var statusBarHeight = -1
        //获取status_bar_height资源的ID
        val resourceId = mApplication.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 for a missing resource.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = mApplication.applicationContext.resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }
}
