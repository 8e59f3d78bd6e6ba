/*
 * Exposes device and app state to web pages through the bridge: the disabled push channels, the
 * current Wi-Fi connection, and whether a given permission is held. Each method replies through
 * its BridgeRequest with code "0" on success. The Wi-Fi query does not reply itself: it hands the
 * request to WifiPermissionCallback, which answers once the location permission request is granted
 * or cancelled.
 */
package com.ralsavex.module.webview.ability.system.sysinfo

import android.Manifest
import com.ralsavex.base.permission.PermissionManager
import com.ralsavex.base.permission.PermissionValue
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.util.getter.AppUtils

@Ability
class SystemInfoAbility : BridgeAbility() {

    /**
     * 获取所有已关闭的推送渠道
     */
    @AbilityMethod(param = InvokeParam::class)
    fun getAllDisabledPushChannelIds(req: BridgeRequest<InvokeParam>) {
        val stringUtil = AppUtils.stringUtil()
        val app = AppUtils.app()
        // The channel list comes back as one comma-joined string, stored under key
        // "channelIdAndNames"; its entries' format is whatever getDisabledPushChannels returns.
        val channelNames = stringUtil.join(app.getDisabledPushChannels(), ",")
        val result = HashMap<String, String>()

        result["channelIdAndNames"] = channelNames
        req.callback("0", "获取成功", result)
    }

    @AbilityMethod(param = InvokeParam::class)
    fun getWifiInfo(req: BridgeRequest<InvokeParam>) {
        // Reading Wi-Fi details needs coarse location, so the reply is left to the callback, and a
        // refusal reaches the page as a failure rather than empty data.
        PermissionManager.getInstance().requestPermissions(
            hostActivity,
            false,
            arrayOf(
                PermissionValue(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    true,
                    false
                )
            ),
            WifiPermissionCallback(req)
        )
    }

    @AbilityMethod(param = PermissionParam::class)
    fun checkSystemPermission(req: BridgeRequest<PermissionParam>) {

        // Short names map to Manifest constants, for example "camera" to CAMERA; any other string
        // passes through unchanged, so a full permission name such as android.permission.CAMERA
        // also works.
        val permission = when (req.getParam().permission) {
            "camera" -> android.Manifest.permission.CAMERA
            "microphone" -> android.Manifest.permission.RECORD_AUDIO
            "storage" -> android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            "location" -> android.Manifest.permission.ACCESS_COARSE_LOCATION
            "phone" -> android.Manifest.permission.READ_PHONE_STATE
            "calendar" -> android.Manifest.permission.WRITE_CALENDAR
            else -> req.getParam().permission
        }

        val enable = PermissionManager.getInstance().checkPermission(req.webContainer.context, PermissionValue(permission, true))
        // The check result goes back as text under "enable", "1" when granted and "0" otherwise.
        req.callbackPair("0", "调用成功", "enable", if ( enable ) "1" else "0" )

    }


    data class PermissionParam(@field:BridgeFieldAnnotation val permission:String) : InvokeParam()


}
