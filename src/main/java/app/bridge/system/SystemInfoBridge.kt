/*
 * Answers two system queries from JS. getAllDisabledPushChannelIds returns the app's disabled
 * notification channels as one comma-joined string. getWifiInfo needs a FragmentActivity host,
 * asks for coarse location through SystemPermissionChecker, and only inside the result callback
 * reads the current Wi-Fi info. It then replies with the SSID and a connected flag. Failures are
 * reported with code "-100" and no data.
 */
package app.bridge.system

import android.Manifest
import android.net.wifi.SupplicantState
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionInfo2
import app.privacy.collect.WifiInfoHelper
import app.rn.bridge.BridgeBinding
import app.util.impl.UtilRegistry
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import location.permission.request.detail.PermissionTextBuilder
import app.permission.SystemPermissionChecker

@BridgeAnnotation
@BridgeBinding
class SystemInfoBridge : AbilityBase() {
    @AbilityMethod(param = InvokeParam::class)
    fun getAllDisabledPushChannelIds(responder: JsInvokeResponder<InvokeParam>) {
        // The entries are joined with ","; for example, two entries "a" and "b" become "a,b".
        responder.completeWithStringCode("0", "获取成功", mapOf(
            "channelIdAndNames" to UtilRegistry.getCollectionUtil().join(UtilRegistry.getAppUtil().getDisabledNotificationChannelIdAndNames(), ",")
        ))
    }

    @AbilityMethod(param = InvokeParam::class)
    fun getWifiInfo(responder: JsInvokeResponder<InvokeParam>) {
        val activity = hostActivity
        // The permission request needs a FragmentActivity, so a null host or any other kind of
        // host fails at once.
        if (activity !is FragmentActivity) {
            responder.completeWithStringCode("-100", "activity is null", null)
            return
        }

        // The reply is sent only from the callback, so the JS side waits until the user has
        // answered the location permission prompt.
        SystemPermissionChecker.requestPermissions(activity, RequestParams.obtain()
            .setUsageScene(UsageScene.UNKNOWN)
            .addPermission(PermissionInfo2(Manifest.permission.ACCESS_COARSE_LOCATION, PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.ACCESS_COARSE_LOCATION.description, "")))
            , object : OnPermissionResultCallback<Boolean> {
                override fun onResult(isSuccess: Boolean) {
                    if (!isSuccess) {
                        responder.completeWithStringCode("-100", "用户没有开启定位权限", null)
                        return
                    }

                    // If the container or its context is gone, wifiInfo stays null and the reply
                    // is still "0" with a null ssid and connected "0".
                    val context = jsContainer?.getContext()?.applicationContext
                    val wifiInfo = context?.let { WifiInfoHelper.getWifiInfo(it) }
                    var ssid: String? = null
                    var connected = false
                    if (wifiInfo != null) {
                        // Only the COMPLETED supplicant state counts as connected; states such as
                        // associating or scanning give "0".
                        connected = wifiInfo.supplicantState == SupplicantState.COMPLETED
                        // Escape quotes so the SSID can be passed on to the JS side
                        wifiInfo.ssid?.apply {
                            // For example, a raw SSID "Home" that includes its surrounding quotes
                            // becomes \"Home\".
                            ssid = replace("\"","\\\"")
                        }
                    }
                    responder.completeWithStringCode("0", "success",
                        HashMap<String, String?>().apply {
                            this["ssid"] = ssid
                            // The flag is sent as "1" or "0" because the reply map holds only
                            // strings.
                            this["connected"] = if (connected) "1" else "0"
                        })
                }
            }
        )
    }
}
