/*
 * Exposes two web-bridge abilities backed by the Turing risk SDK. One configures and initializes
 * the SDK with a channel id and, optionally, providers for device IDs and installed package names.
 * The other requests a risk-detection result and returns its device token and error code to the
 * page. A successful init sets a shared flag, so later init calls are skipped unless forced.
 */
package com.dortefen.ralsavex.webview.ability.app.rent

import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import com.tencent.turingfd.sdk.tianyu.ITuringDeviceInfoProvider
import com.tencent.turingfd.sdk.tianyu.TuringRiskService
import com.tencent.turingfd.sdk.tianyu.TuringSDK
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import hybrid.webview.bridge.ability.core.api.base.AbilityGroup
import hybrid.webview.bridge.ability.core.api.base.AbilityMethod
import hybrid.webview.bridge.ability.core.api.base.AbilityRequest
import hybrid.webview.bridge.ability.core.api.base.AbilityRequiredField
import hybrid.webview.bridge.ability.core.api.base.BaseAbility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AbilityGroup
class RiskProbeAbilityV2 : BaseAbility() {
    /**
     * Set only after an init that returns 0; volatile makes the write visible across threads.
     */
    @Volatile
    var initialized: Boolean = false

    @Keep
    data class InitSdkParams(
        @AbilityRequiredField
        val channelId: Int,
        val isForceInit: String?,
        val isParamOpen: String?
    ) : InvokeParam() {
        /**
         * Only the exact string "1" enables a flag, so null, "true" or "01" leave it off.
         */
        val forceInit: Boolean = "1" == isForceInit
        val paramOpen: Boolean = "1" == isParamOpen
    }

    @AbilityMethod(param = InitSdkParams::class)
    @Synchronized
    public fun initDeviceTokenSdk(callback: AbilityRequest<InitSdkParams>) {
        val initParams = callback.param
        // Synchronized ensures two concurrent calls cannot both pass this check before the flag is
        // set.
        if (initParams.forceInit.not() && initialized) return
        val builder = TuringSDK.createConf(webContainer.context) { true }
            .channel(initParams.channelId)
        if (initParams.paramOpen) {
            builder.turingDeviceInfoProvider(DeviceInfoProvider())
            builder.turingPkgProvider {
                // The package list is built only when the privacy policy is granted; any failure
                // while listing returns null, as if not granted.
                if (ZZPrivacyPolicy.isGranted()) {
                    try {
                        return@turingPkgProvider ArrayList<String>(10).also {
                            for (pkg in UtilExport.APP.applicationContext.packageManager.getInstalledPackages(
                                0
                            )) {
                                it.add(pkg.packageName)
                            }
                        }
                    } catch (_: Throwable) {
                    }
                }
                return@turingPkgProvider null
            }
        }
        val code = builder.build().init()
        // A non-zero code leaves the flag false, so the next call retries init.
        if (code == 0) initialized = true
        // Bridge status is 0 even when init fails; the page reads the SDK result from the message,
        // e.g. "sdkCode:-1".
        callback.callback(0, "sdkCode:${code}")
    }

    @AbilityMethod
    public fun getDeviceToken(req: AbilityRequest<InvokeParam>) {
        // The fragment's view lifecycle scope cancels the work when the view is destroyed;
        // GlobalScope is used when there is no host fragment.
        val state = hostFragment
            ?.viewLifecycleOwner
            ?.lifecycleScope
            ?: GlobalScope
        // Risk detection runs on the IO dispatcher; the result is delivered on the main thread.
        state.launch(Dispatchers.IO) {
            val resp = TuringRiskService.reqRiskDetectV2(this@RiskProbeAbilityV2.webContainer.context)
            withContext(Dispatchers.Main) {
                req.callbackWithData(
                    0, "执行成功",
                    mapOf("deviceToken" to resp.deviceToken, "errorCode" to resp.errorCode.toString())
                )
            }
        }
    }

    private class DeviceInfoProvider : ITuringDeviceInfoProvider {
        override fun getAndroidId(): String? = UtilExport.DEVICE.getAndroidID()

        override fun getImsi(): String? = UtilExport.DEVICE.getImsi()

        override fun getImei(): String? = UtilExport.DEVICE.getImei()
    }
}
