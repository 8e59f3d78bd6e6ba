/*
 * Lets a page register JavaScript callbacks for show, hide and ready events. One show and one hide
 * responder are stored, a later registration replacing the earlier, and onVisibleChanged completes
 * the stored responder on every visibility change, so the same responder is answered repeatedly.
 * The show result carries isFirstShow, true only for the first show that reaches a callback. The
 * ready request is answered at once with status bar, screen density, init time and cookie values.
 */
package app.webview.bridge.invoke

import app.rn.bridge.BridgeBinding
import app.util.text.StringUtils2
import app.util3.StatusBarUtil2
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.IOnVisibleChanged
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import webview.plugin.PluginConfigHolder

@BridgeAnnotation
@BridgeBinding
class LifecycleEventAbility : AbilityBase(),IOnVisibleChanged{
    //当前页面隐藏事件
    private var onHideReq: JsInvokeResponder<InvokeParam>? = null

    //当前页面显示事件
    private var onShowReq: JsInvokeResponder<InvokeParam>? = null

    /**
     * Stays true until a show event reaches a registered callback, so visibility changes before
     * registration do not consume it.
     */
    private var isFirstShow = true

    private fun invokeOnShow() {
        val req = onShowReq
        if (req != null) {
            req.completeWithParamMap(0, null, mapOf(
                "isFirstShow" to isFirstShow
            ))
            if (isFirstShow) {
                isFirstShow = false
            }
        }
    }

    override fun onVisibleChanged(visible: Boolean) {
        StringUtils2.appendBoolAndLog(StringBuilder().append("LifecycleEventAbility onVisibleChanged -> visible=").append(visible).append(" isFirstShow="),isFirstShow)
        if (visible) {
            invokeOnShow()
        }else{
            // Hide events with no registered callback are ignored.
            onHideReq?.completeWithCode(0)
        }
    }

    /**
     * 注册当前页面隐藏时回调事件，页面从前台切到到后台时会触发
     */
    @AbilityMethod(param = InvokeParam::class)
    fun registerLifecycleEventHide(onHideReq: JsInvokeResponder<InvokeParam>) {
        // A request without a callback gets no reply and leaves any earlier registration in place.
        if (onHideReq.invokeParam.getCallback() == null) {
            return
        }
        this.onHideReq = onHideReq
    }

    /**
     * 注册网页准备完毕事件
     */
    @AbilityMethod(param = InvokeParam::class)
    fun registerLifecycleEventReady(req: JsInvokeResponder<InvokeParam>) {
        if (req.invokeParam.getCallback() == null) {
            return
        }
        val resultInfoMap = StringUtils2.newLinkedMapOne(
            "isStatusBarSupportTransparent",
            "1"
        )
        resultInfoMap["isStatusBarSupportDarkMode"] =
            if (!StatusBarUtil2.isLightStatusBarSupported()) "0"
            else "1"
        resultInfoMap["statusBarHeight"] = StatusBarUtil2.getStatusBarHeight().toString()
        // All values are strings, e.g. a density of 3.0 is sent as "3.0"; a missing activity or
        // container yields an empty string.
        resultInfoMap["screenScale"] = hostActivity?.resources?.displayMetrics?.density?.toString().orEmpty()
        resultInfoMap["webViewInitTimestamp"] = jsContainer?.initializeStartTime?.toString().orEmpty()
        // The container config keeps the host's cookie delegate, which carries the cookie string.
        resultInfoMap["cookieFromNative"] = (PluginConfigHolder.containerConfig.cookieDelegate
            as? com.ralsavex.module.webview.common.buz.delegate.ICookieDelegate)?.cookie.orEmpty()
        req.completeWithParamMap(0, null, resultInfoMap)
    }

    /**
     * 注册当前页面显示时回调事件，页面从后台切换到前台时会触发
     */
    @AbilityMethod(param = InvokeParam::class)
    fun registerLifecycleEventShow(req: JsInvokeResponder<InvokeParam>) {
        if (req.invokeParam.getCallback() == null) {
            return
        }
        onShowReq = req
        // If the page is already visible, the callback fires right away, with isFirstShow true
        // when no show was delivered before.
        if (jsContainer?.isVisible == true) {
            invokeOnShow()
        }
    }
}
