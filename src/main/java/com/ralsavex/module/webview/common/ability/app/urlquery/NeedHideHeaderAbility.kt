/*
 * Sets up the title bars from the page's launch arguments and tells web content whether the status
 * bar can be made transparent. When arguments are bound, a needHideHead mode picks which of the
 * native and inner title bars are visible. Modes 2 and 3 also check whether the status bar can be
 * made transparent and store the result. The bridge method later reads that stored flag, so its
 * answer depends on onBindArguments having run first.
 */
package com.ralsavex.module.webview.common.ability.app.urlquery

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.ralsavex.module.webview.common.util.JsUtils
import com.ralsavex.module.webview.common.util.UrlUtils
import com.ralsavex.module.webview.common.util.WindowUtils
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest

@Ability
class NeedHideHeaderAbility : BridgeAbility() {

    /**
     * Stays false unless mode 2 or 3 was bound, so every other mode reports "0".
     */
    private var statusBarSupportTransparent: Boolean = false

    override fun onBindArguments(uri: Uri, arguments: Bundle) {
        // the url query wins over the bundle argument
        val needHideTitle = UrlUtils.getQueryParam(uri, "needHideHead")
            ?: arguments?.getString("needHideHead")
        // A missing or unknown mode leaves both bars as they were.
        when (needHideTitle) {
            // native title bar only
            "0" -> {
                webContainer.titleBar?.setVisible(true)
                webContainer.innerTitleBar?.setVisible(false)
            }

            // no title bar at all
            "1" -> {
                webContainer.titleBar?.setVisible(false)
                webContainer.innerTitleBar?.setVisible(false)
            }

            // inner title bar below a transparent status bar
            "2" -> {
                statusBarSupportTransparent = WindowUtils.supportsTransparentStatusBar(hostActivity as Activity, false)
                webContainer.titleBar?.setVisible(false)
                webContainer.innerTitleBar?.setVisible(true)
                // Pushes the inner bar down by the status bar height so it does not sit under a
                // transparent status bar.
                webContainer.innerTitleBar.marginTop = JsUtils.getStatusBarHeight()
            }

            // no title bar, transparent status bar
            "3" -> {
                statusBarSupportTransparent = WindowUtils.supportsTransparentStatusBar(hostActivity as Activity, false)
                webContainer.titleBar?.setVisible(false)
                webContainer.innerTitleBar?.setVisible(false)
            }

            else -> {}
        }
    }

    @AbilityMethod
    fun isStatusBarSupportTransparent(
        req: BridgeRequest<*>,
    ) {
        req.completeWith(
            "0", "调用成功",
            "support",
            if (statusBarSupportTransparent) "1" else "0",
        )
    }
}
