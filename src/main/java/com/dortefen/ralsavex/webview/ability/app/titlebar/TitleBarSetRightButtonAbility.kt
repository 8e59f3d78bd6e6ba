/*
 * Lets a web page set a colored text button on the right of both title bars and wire it to open a
 * page. setRightButton resolves the color, builds one click listener and completes the request at
 * once. Navigation happens later in jump, either directly or after login when needLogin is "1".
 * jump reads the request params again, opens the url with the optional new page title and records
 * a click event.
 */
package com.dortefen.ralsavex.webview.ability.app.titlebar

import android.graphics.Color
import android.view.View
import com.dortefen.ralsavex.log.core.LogManager.AppLogger
import com.dortefen.ralsavex.utils.ActionLogUtils
import com.dortefen.ralsavex.webview.PageRouter
import com.ralsavex.module.webview.track.WebViewTrack
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import java.util.HashMap

/**
 * @description 设置titlebar 右侧按钮的点击事件
 */
@Ability
class TitleBarSetRightButtonAbility : BridgeAbility() {

    @AbilityMethod(paramType = ButtonParam::class)
    fun setRightButton(bridgeRequest: BridgeRequest<ButtonParam>) {
        var param = bridgeRequest.params
        param.color = param.getOrDefault(param.color, "#FB5329")
        // If the color string fails to parse, the error is logged and the default #FB5329 is used,
        // so a bad value never stops the button from being set.
        val color = try {
            Color.parseColor(param.color)
        } catch (e: Exception) {
            AppLogger.e("setRightButton", e);
            Color.parseColor("#FB5329");
        }
        val clickListener = View.OnClickListener {
            // Only the exact string "1" waits for login; null or any other value jumps at once. If
            // WebViewLoginHelper.from returns null, the tap does nothing.
            if (param.needLogin == "1") {
                WebViewLoginHelper.from(hostFragment)?.setLoginListener(object : WebViewLoginHelper.Listener {
                    override fun onLoginSuccess() {
                        jump(bridgeRequest)
                    }
                })
            } else {
                jump(bridgeRequest)
            }
        }
        bridgeRequest.webContainer.titleBar.setRightText(param.label, color, clickListener)
        bridgeRequest.webContainer.innerTitleBar.setRightText(param.label, color, clickListener)
        bridgeRequest.complete()
    }

    fun jump(request: BridgeRequest<ButtonParam>) {
        val param = request.params
        // An empty url ends here, so neither navigation nor the click tracking below happens.
        if (param.url.isEmpty()) {
            return
        }
        AppLogger.i("asdf 点击头部右侧按钮url：%s", request.webContainer.url);
        // A null newPageTitle becomes "", so the opened page always gets a "title" key.
        val title = param.newPageTitle ?: ""
        val maps = HashMap<String, Any>()
        maps["title"] = title
        PageRouter.openPage(hostActivity, param.url, maps)

        ActionLogUtils.trackClickWithParams(
            WebViewTrack.Keys().eventId,
            WebViewTrack.Keys().eventName,
            "url",
            param.url
        )
    }

    data class ButtonParam(
        @BridgeFieldAnnotation
        val label: String,
        @BridgeFieldAnnotation
        val url: String,
        var color: String?,
        val newPageTitle: String?,
        val needLogin: String?,
    ) : InvokeParam()
}
