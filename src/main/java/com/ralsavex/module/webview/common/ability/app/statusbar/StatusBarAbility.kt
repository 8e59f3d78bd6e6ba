/*
 * Answers bridge queries about the status bar and lets web content restyle it. Height and
 * dark-mode support are read from StatusBarUtil.INSTANCE and returned as strings.
 * setStatusBarDarkMode takes an optional color and a dark flag from StatusBarDarkModeParam and
 * applies them to the host activity. Failures become error results on the request instead of
 * thrown exceptions: "-1" through complete, or callbackFailure. Each method is routed through
 * PatchProxy first.
 */
package com.ralsavex.module.webview.common.ability.app.statusbar

import android.app.Activity
import android.graphics.Color
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.common.util.StatusBarUtil
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 状态栏
 */
@Ability
class StatusBarAbility : BridgeAbility() {

    @AbilityMethod(param = InvokeParam::class)
    fun getStatusBarHeight(request: BridgeRequest<InvokeParam>) {
        if (PatchProxy.proxy(
                arrayOf(request),
                this,
                changeQuickRedirect,
                false,
                46032,
                arrayOf(BridgeRequest::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // Both keys are filled from the same getStatusBarHeight call, so height and pixelHeight
        // carry identical strings; for example, a return of 72 gives "72" for both. The message is
        // null.
        request.callbackWithMap("0", null, HashMap<String, String>().apply {
            this["height"] = StatusBarUtil.INSTANCE
                .getStatusBarHeight().toString()
            this["pixelHeight"] = StatusBarUtil.INSTANCE
                .getStatusBarHeight().toString()
        })
    }

    @AbilityMethod(param = InvokeParam::class)
    fun isStatusBarSupportDarkMode(request: BridgeRequest<InvokeParam>) {
        if (PatchProxy.proxy(
                arrayOf(request),
                this,
                changeQuickRedirect,
                false,
                46033,
                arrayOf(BridgeRequest::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // The try expression yields "1" or "0". An exception instead completes the request with
        // "-1" and returns, so callbackWithPair runs only on success.
        val supported: Any = try {
            if (StatusBarUtil.INSTANCE
                    .supportsDarkMode()
            ) {
                "1"
            } else "0"
        } catch (e: Exception) {
            e.printStackTrace()
            request.complete("-1")
            return
        }
        request.callbackWithPair("0", "success", "supported", supported)
    }

    @AbilityMethod(param = StatusBarDarkModeParam::class)
    fun setStatusBarDarkMode(request: BridgeRequest<StatusBarDarkModeParam>) {
        if (PatchProxy.proxy(
                arrayOf(request),
                this,
                changeQuickRedirect,
                false,
                46034,
                arrayOf(BridgeRequest::class.java),
                Void.TYPE
            ).isSupported
        ) return
        try {
            val statusBarColor = request.obtainParam().color

            // A null or empty color falls back to Color.TRANSPARENT. A non-empty value goes
            // through Color.parseColor, which accepts forms such as "#RRGGBB" or "#AARRGGBB"; an
            // unparsable value throws IllegalArgumentException and lands in the catch.
            val statusBgColor = if (statusBarColor.isNullOrEmpty().not()) {
                Color.parseColor(statusBarColor)
            } else {
                Color.TRANSPARENT
            }
            // Only the exact string "1" makes lightMode true; null, "0" or any other value passes
            // false.
            val lightMode = "1" == request.obtainParam().dark
            StatusBarUtil.INSTANCE.setStatusBarStyle(
                hostActivity as Activity,
                statusBgColor, lightMode
            )
            request.callback("0", "success")
        } catch (e: Exception) {
            // Any failure here, including a bad color string or a host that is not an Activity,
            // answers with callbackFailure.
            request.callbackFailure()
        }
    }

    data class StatusBarDarkModeParam(
        val color: String?,
        val dark: String?
    ) : InvokeParam() {
        /**
         * define state bar color
         */
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
