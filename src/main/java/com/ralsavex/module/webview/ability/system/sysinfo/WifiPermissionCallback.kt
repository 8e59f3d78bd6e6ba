/*
 * Answers a pending Wi-Fi bridge request once the location permission outcome is known. On grant
 * it reads the current connection from WifiManager and returns "ssid" and "connected". On cancel
 * it fails the request with code "-3".
 */
package com.ralsavex.module.webview.ability.system.sysinfo

import android.content.Context
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import com.ralsavex.base.permission.PermissionManager
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

internal class WifiPermissionCallback(private val req: BridgeRequest<InvokeParam>) : PermissionManager.PermissionGrantCallback {

    override fun onGrant() {
        val container = req.webContainer

        val wifiManager = container.context
            .applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager

        val info = wifiManager.connectionInfo
        var ssid: String? = null
        // Only a COMPLETED supplicant state counts as connected; otherwise ssid stays null and
        // connected is "0".
        val connected = info != null && info.supplicantState == SupplicantState.COMPLETED
        if (connected) {
            // Each double quote gains a backslash, so an SSID returned as "Home" becomes \"Home\".
            ssid = info?.ssid?.replace("\"", "\\\"")
        }

        val result = HashMap<String, String?>()
        result["ssid"] = ssid
        result["connected"] = if (connected) "1" else "0"

        req.callback("0", "success", result)
    }

    override fun onCancel() {
        req.callbackFail("-3", "用户没有开启定位权限")
    }
}
