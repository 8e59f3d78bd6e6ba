/*
 * Exposes device, location and network details to web pages as bridge abilities. The getDeviceInfo
 * method builds its response on the IO dispatcher through the companion builder, which gathers
 * identifier, build, network, root and optional location fields. It then switches to the Main
 * dispatcher to reply with code "0" and the result, or "-2" when building failed. The
 * getExternalNetworkIPAddress method replies at once with the IPv4 and IPv6 tokens currently held
 * by IPv6Boot.
 */
package com.ralsavex.module.webview.common.ability.system.sysinfo

import android.content.Context
import android.os.Build
import app.webcontainer.dialog.api.BridgeAnnotation
import app.privacy.collect.DeviceBuildInfo
import app.privacy.collect.DeviceIdentifiers
import app.privacy.collect.OaidManager
import app.webcontainer.dialog.api.AbilityMethod
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.util3.NetworkUtils
import com.ralsavex.module.privacy.information.Root
import com.ralsavex.module.webview.common.init.IPv6Boot
import com.ralsavex.module.webview.common.model.DeviceInfoRespVo
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@BridgeBinding
@BridgeAnnotation
class DeviceInfoAbility : AbilityBase() {

    companion object {
        /**
         * JvmStatic lets Java callers use this as a plain static method; every call reads all
         * values afresh, with no caching.
         */
        @JvmStatic
        fun getDeviceInfoRespVo(context: Context): DeviceInfoRespVo {
            // IMEI and MAC are always reported as fixed placeholder values
            val deviceInfo = DeviceInfoRespVo.DeviceInfo().apply {
                imei = ""
                mac = "02:00:00:00:00:00"
                androidId = DeviceIdentifiers.getAndroidId(context)
                oaid = OaidManager.getOaid(context)
                deviceType = "android"
                deviceVersion = "${DeviceBuildInfo.getSdkVersion()}"
                deviceBuildVersion = Build.ID
                handsetMarker = DeviceBuildInfo.getManufacturer()
                handsetBrand = DeviceBuildInfo.getBrand()
                handsetVersion = DeviceBuildInfo.getModel()
                networkType = NetworkUtils.netStateName
                // The root check is reported as the string "T" or "F" rather than a boolean.
                hasRoot = if (Root.isRooted()) "T" else "F"
                os = "android"
            }

            // Location is only filled in when the container provides a latitude/longitude pair
            val location = DeviceInfoRespVo.LocationInfo().apply {
                WebContainer.getWebFactory().locationDelegate.getLatLng()?.let {
                    // An array of any other size leaves every location field unset, but the empty
                    // location object is still attached to the response.
                    if (it.size == 2) {
                        // The pair is only labelled gcj02 here; no coordinate conversion happens
                        // in this code.
                        type = "gcj02"
                        latitude = it[0].toString()
                        longitude = it[1].toString()
                    }
                }
            }

            return DeviceInfoRespVo().apply {
                this.deviceInfo = deviceInfo
                this.location = location
            }
        }
    }


    @AbilityMethod(param = InvokeParam::class)
    fun getDeviceInfo(req: JsInvokeResponder<InvokeParam>) {
        launch(Dispatchers.IO) {
            var result: DeviceInfoRespVo? = null
            // Any exception, including a null context hitting the !! operator, is swallowed,
            // leaving result null so the caller receives "-2".
            runCatching {
                result = getDeviceInfoRespVo(req.jsContainer.getContext()!!)
            }
            withContext(Dispatchers.Main) {
                if (result == null) {
                    req.completeWithStringCode("-2", null, null)
                } else {
                    // The !! is needed because result is a var captured and modified inside a
                    // lambda, so Kotlin cannot smart-cast it after the null check.
                    req.completeWithStringVarargs(
                        code = "0",
                        debugMsg = "success",
                        "result", result!!
                    )
                }
            }
        }
    }

    @AbilityMethod(param = InvokeParam::class)
    fun getExternalNetworkIPAddress(req: JsInvokeResponder<InvokeParam>) {
        // Unlike getDeviceInfo, this replies synchronously with a numeric code.
        req.completeWithVarargs(
            code = 0,
            debugMsg = "success",
            "ipv4", IPv6Boot.ipv4Token,
            "ipv6", IPv6Boot.ipv6Token
        )
    }


}
