/*
 * Returns the current Wi-Fi connection info only once the privacy policy is granted, and passes
 * its SSID to PrivacyReporter under scene code G10_00 before returning it.
 */
package app.privacy.collect

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy

object WifiInfoHelper {

    fun getWifiInfo(context: Context?): WifiInfo? {
        if (!ZZPrivacyPolicy.isGranted()) {
            return null
        }
        return try {
            // A null context, a missing service or a service that is not a WifiManager all end in
            // null, as does any exception thrown while reading.
            val wifiManager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE)
                ?.takeIf { it is WifiManager }
                ?: return null
            if (wifiManager is WifiManager) {
                val wifiInfo = wifiManager.connectionInfo ?: return null
                PrivacyReporter.report("G10_00", wifiInfo.ssid)
                wifiInfo
            } else {
                null
            }
        } catch (ignore: Throwable) {
            null
        }
    }
}
