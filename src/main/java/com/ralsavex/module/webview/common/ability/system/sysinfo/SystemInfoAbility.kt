/*
 * Answers web-page queries about the device: carrier and network type, whether push is enabled,
 * hardware and system details, and whether a package is installed. Each bridge method gathers
 * values from the util helpers or the platform and replies with code "0" and a string map. The
 * package check is the exception: it replies "-1" when the package is not found.
 */
package com.ralsavex.module.webview.common.ability.system.sysinfo

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.ralsavex.module.webview.common.util.EncodeUtils
import com.ralsavex.module.webview.common.util.JsUtils
import com.ralsavex.module.webview.common.util.PhoneUtils
import com.ralsavex.module.webview.common.util.SystemUtils
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 系统信息相关的能力
 */
@Ability
class SystemInfoAbility : BridgeAbility() {

    @AbilityMethod(param = InvokeParam::class)
    fun getNetworkTypeAndOperator(req: BridgeRequest<InvokeParam>) {
        val map = hashMapOf(
                "operatorType" to JsUtils.operatorType(),
                "netWorkType" to JsUtils.networkType()
        )
        req.respond("0", "获取成功", map)
    }

    @AbilityMethod(param = InvokeParam::class)
    fun getSysPushSettingState(req: BridgeRequest<InvokeParam>) {

        // Push state is sent as the string "1" or "0", not as a boolean.
        req.respond("0", "获取成功", mapOf(
                "state" to if (SystemUtils.isPushEnabled()) "1" else "0"
        ))
    }

    @AbilityMethod(param = InvokeParam::class)
    fun getPhoneInfo(req: BridgeRequest<InvokeParam>) {
        // phoneModel holds the encoded brand and is stored under "brand", while phoneType holds
        // the encoded model; either value becomes "undefined" when null.
        var phoneModel = Build.BRAND?.run { EncodeUtils.encode(Build.BRAND) } ?: "undefined"
        val phoneSystem = Build.VERSION.RELEASE
        val phoneType = Build.MODEL?.run { EncodeUtils.encode(Build.MODEL) } ?: "undefined"

        val memoryInfo = SystemUtils.memoryInfo()
        // Dividing by 1024 three times scales the total down by 1024³, so 6,000,000,000 becomes
        // about 5.59; a null memory info gives -1 and ends as "0G".
        val memory = (memoryInfo?.totalMem ?: -1L) * 1.0f / 1024 / 1024 / 1024
        val rom = SystemUtils.totalStorage().toFloat() * 1.0f / 1024 / 1024 / 1024

        // Adding 0.5 before truncation rounds to the nearest whole number, for example 5.59
        // becomes 6.09 and then "6G".
        val ram: String = (memory + 0.5).toInt().toString() + "G"
        val romStr = (rom + 0.5).toInt().toString() + "G"

        val pip = PhoneUtils.pip()

        val imsi = PhoneUtils.imsi(WebContainer.application().applicationContext)


        val map = HashMap<String, String>().apply {
            put("model", phoneType)
            put("system", phoneSystem)
            put("brand", phoneModel)
            put("ram", ram)
            put("rom", romStr)
            put("pip", pip)
            put("imsi", imsi)
        }
        req.respond("0", "获取成功", map)
    }

    @AbilityMethod(param = PackageNameParam::class)
    fun checkPackageInstalled(req: BridgeRequest<PackageNameParam>) {
        val packageName = req.param().packageName
        // An empty name skips the lookup, and NameNotFoundException is turned into null, so both
        // cases report "-1" below.
        val packageInfo: PackageInfo? = if (packageName.isNotEmpty()) {
            try {
                req.context().packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        } else null
        if (packageInfo == null) {
            req.respond("-1", "没有安装指定应用")
        } else {
            req.respond("0", "已安装指定应用")
        }
    }


    class PackageNameParam(
            @BridgeFieldAnnotation
            val packageName: String
    ) : InvokeParam()
}
