/*
 * Lets a page put a labelled, colored button on the right of the web container's title bars that
 * opens a URL in a new web view. setRightButton resolves the color, builds one click listener,
 * installs it on both title bars and then completes the request. On click the listener either
 * calls jump directly or, when needLogin is "1", asks the login helper first and lets
 * RightButtonLoginCallback call jump after login.
 */
package app.popup.click

import android.graphics.Color
import android.view.View
import app.log.ZLog
import app.util.LegoUtils2
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility
import app.caltania.WebViewJumpHelper
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
class RightButtonAbility : WebViewAbility() {

    data class ButtonParam(
        @FieldMarker val label: String,
        @FieldMarker val url: String,
        var color: String?,
        val newPageTitle: String?,
        val needLogin: String?
    ) : InvokeParam()

    @AbilityAction(
        param = ButtonParam::class
    )
    fun setRightButton(request: LegacyJsRequest<ButtonParam>) {
        val entity = request.param
        /**
         * The resolved color is written back into the shared param; an unparsable string such as
         * "red-ish" is logged and replaced by "#FB5329".
         */
        entity.color = entity.getOrDefault(entity.color, "#FB5329")
        val safeColor = try {
            Color.parseColor(entity.color)
        } catch (e: Exception) {
            ZLog.infoError("setRightButton", e)
            Color.parseColor("#FB5329")
        }

        val handlerClick = View.OnClickListener {
            // needLogin 为 "1" 时先确保登录再跳转
            if (entity.needLogin == "1") {
                // Without a host fragment, a click that needs login does nothing.
                hostFragment?.let {
                    WebViewLoginHelper.createForFragment(it)?.ensureLogin(
                        RightButtonLoginCallback(this, request)
                    )
                }
            } else {
                jump(request)
            }
        }
        request.webContainer.titleBar?.configureRightButton(entity.label, safeColor, handlerClick)
        request.webContainer.innerTitleBar?.configureRightButton(entity.label, safeColor, handlerClick)
        request.complete2()
    }

    fun jump(request: LegacyJsRequest<ButtonParam>) {
        val entity = request.param
        // An empty url makes the click a no-op; the log below prints the current page's url, while
        // the trace records the target url.
        if (entity.url.isEmpty()) return
        ZLog.traceFormat("asdf 点击头部右侧按钮url：%s", request.webContainer.url)
        val newPageTitle = entity.newPageTitle ?: ""
        val titleMap = hashMapOf<String, Any>("title" to newPageTitle)
        WebViewJumpHelper.jumpToWebView(hostActivity, entity.url, titleMap)
        LegoUtils2.sendTraceWithParam(
            "RALSAVEX_M",
            "JUMPMRIGHTCLICK",
            "url",
            entity.url
        )
    }

    /**
     * Keeps the ability and request so that a successful login runs the same jump as a click that
     * needs no login.
     */
    class RightButtonLoginCallback(
        val ability: RightButtonAbility,
        val request: LegacyJsRequest<ButtonParam>
    ) : WebViewLoginHelper.OnLogInCallback {
        override fun onLoginIn() {
            ability.jump(request)
        }

        override fun onLoginFailed() {
        }
    }

}
