/*
 * Lets web pages control and query the screen hosting them through bridge methods. A page can set
 * or toggle the host activity's orientation and read whether the host fragment is visible. Each
 * method reports back through the request's callback with a status code, a message and key/value
 * results.
 */
package com.ralsavex.module.webview.ability.app.setup

import android.content.pm.ActivityInfo
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.util.util.AppUtils

/**
 * 客户端设置相关的
 */
@Ability
class SimpleSetupAbility : BridgeAbility() {

    @AbilityMethod(param = OrientationParam::class)
    fun setPageOrientation(e: BridgeRequest<OrientationParam>) {
        // Without a host activity the call ends at once with code "-2" and nothing is changed.
        val currentActivity = hostActivity ?: run {
            e.callback("-2", "activity is null")
            return
        }
        // Any value that does not parse as an int falls back to SCREEN_ORIENTATION_UNSPECIFIED
        // (-1), so that request toggles the orientation.
        val paramOrientation = AppUtils.parseUtil().parseInt(
            e.getParam().orientation,
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        )
        // 未指定有效方向时，在横竖屏之间切换
        val orientation = if (paramOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || paramOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            paramOrientation
        } else {
            // Only a current landscape request flips to portrait; every other current value,
            // including unspecified, goes to landscape. For example, "abc" on a portrait screen
            // gives landscape (0).
            if (currentActivity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        currentActivity.requestedOrientation = orientation
        // The applied orientation goes back as a string, so the page learns the result even when
        // it asked for a toggle.
        e.callbackWithPairs("0", "\u64cd\u4f5c\u6210\u529f", "orientation", orientation.toString())
    }

    @AbilityMethod
    fun getPageVisibility(e: BridgeRequest<*>) {
        // Visibility is reported as "1" or "0" from the host fragment's isVisible, not as a
        // boolean.
        e.callbackWithMap(
            "0", "\u64cd\u4f5c\u6210\u529f", mapOf("visibility" to if (
                hostFragment.isVisible) "1" else "0"
            )
        )
    }

    @AbilityMethod
    fun updateWebContentHeight(e: BridgeRequest<*>) {

    }

    data class OrientationParam(
        @BridgeFieldAnnotation val orientation: String
    ) : InvokeParam()
}
