/*
 * Answers web page queries about the status bar and applies its color and icon style on the host
 * activity. Results use string codes, "0" for success and "-1" on failure. The support check and
 * the setter both catch exceptions, so each of them sends exactly one reply on either path.
 */
package app.webview.statusbar

import android.graphics.Color
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

import app.rn.bridge.BridgeBinding
import app.util3.StatusBarUtil2
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import i.p0.m0.jsbridge.JsBridge

import java.util.HashMap

/**
 * 设置状态栏
 */
@JsBridge
@BridgeAnnotation
@BridgeBinding
class StatusBarBridge : AbilityBase() {

    @AbilityMethod(param = InvokeParam::class)
    fun getStatusBarHeight(res: JsInvokeResponder<InvokeParam>) {
        val map = HashMap<String, String>()
        // Both keys carry the same value from the same helper, written as decimal strings.
        map["height"] = "${StatusBarUtil2.getStatusBarHeight()}"
        map["pixelHeight"] = "${StatusBarUtil2.getStatusBarHeight()}"
        res.completeWithStringCode("0", null, map)
    }

    @AbilityMethod(param = InvokeParam::class)
    fun isStatusBarSupportDarkMode(res: JsInvokeResponder<InvokeParam>) {
        // on failure the error is reported and no result is sent afterwards
        val supported = try {
            if (StatusBarUtil2.isLightStatusBarSupported()) "1" else "0"
        } catch (e: Exception) {
            e.printStackTrace()
            res.completeWithStringCode("-1", null, null)
            return
        }
        res.completeWithStringVarargs(
            "0",
            "success",
            "supported",
            supported
        )
    }

    @AbilityMethod(param = StatusBarDarkModeParam::class)
    fun setStatusBarDarkMode(res: JsInvokeResponder<StatusBarDarkModeParam>) {
        try {
            val color = res.invokeParam.color
            // A missing or empty color becomes 0, the int for fully transparent black; an
            // unparsable string such as "#12" makes parseColor throw, and the call replies "-1".
            val colorInt = if (!color.isNullOrEmpty()) Color.parseColor(color) else 0
            StatusBarUtil2.setStatusBarColor(
                hostActivity,
                colorInt,
                "1" == res.invokeParam.dark
            )
            res.completeWithStringCode("0", "success", null)
        } catch (e: Exception) {
            res.completeWithStringCode("-1", null, null)
        }
    }

    data class StatusBarDarkModeParam(
        val color: String?,
        val dark: String?
    ) : InvokeParam()

}
