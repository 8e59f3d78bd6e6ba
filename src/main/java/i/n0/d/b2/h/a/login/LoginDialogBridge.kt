/*
 * Shows a login dialog for a web page and reports the result back to it. loginWithDialog keeps the
 * responder and builds a WebviewLoginEvent. For a logged-out user it navigates to the dialog route
 * with a token made from this instance's toString() plus M_LOGIN. The result comes back as an
 * EventPayload through EventProxy, registered only between onAttach and onDetach.
 * onEventMainThread acts only on a message equal to that token, then syncs or clears cookies and
 * either answers or reloads the page.
 */
package i.n0.d.b2.h.a.login

import android.net.Uri
import app.event2.EventProxy
import app.model.event.EventPayload
import app.router.RouteHelper
import app.support.PriceSpanUtils
import app.ui.helper.getViewModelProvider
import app.util.AppHelper
import app.util.TagRegistry
import app.util.TextEmptyChecker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.rn.bridge.BridgeBinding
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.webview.WebviewLoginEvent
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListManager
import com.ralsavex.module.webview.page.data.WebViewCommonViewModel

@BridgeAnnotation
@BridgeBinding
class LoginDialogBridge : AbilityBase() {
    /**
     * Pending request shared by loginWithDialog and onEventMainThread; the handler sets it to null
     * after answering or reloading.
     */
    private var mReq: JsInvokeResponder<out InvokeParam>? = null

    @AbilityMethod(param = LoginDialogParam::class)
    fun loginWithDialog(mReq: JsInvokeResponder<LoginDialogParam>) {
        this.mReq = mReq
        val loginEvent = WebviewLoginEvent()
        val wrapperDataMap = getViewModelProvider(
            hostFragment
        )
            ?.get(WebViewCommonViewModel::class.java)
            ?.TT
        // Stays an empty string when there is no view model provider for the host fragment or the
        // value read from it is null.
        var extraInfo: String? = ""
        if (wrapperDataMap != null) {
            extraInfo = wrapperDataMap
        }
        loginEvent.setData(extraInfo)
        val callback = mReq.invokeParam.callback
        loginEvent.callback = callback

        // Stored in the shared TagRegistry.sink, replacing whatever event an earlier call left
        // there.
        TagRegistry.sink = loginEvent

        val loginStatus = LoginInfo.getInstance().isLoggedIn()
        if (!loginStatus && hostActivity != null) {
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("loginDialog")
                .setAction("jump")
                .putInt("TARGET", 4)
                .putInt("OPERATE_TYPE", 0)
                .putString("LOGIN_TOKEN", this.toString() + M_LOGIN)
                .putString("TARGET", loginEvent.callback)
                .putString("LoginDialogImgUrlOauthSuccess", mReq.invokeParam.imgOauth)
                .putString("LoginDialogBtnTextOauthSuccess", mReq.invokeParam.btnTxtOauth)
                .putString("LoginDialogImgUrlOauthFail", mReq.invokeParam.imgOauthFail)
                .putString("LoginDialogBtnTextOauthFail", mReq.invokeParam.btnTxtOauthFail)
                .putString("LoginDialogUiType", mReq.invokeParam.uiType)
                .putInteger("LOGIN_SOURCE", mReq.invokeParam.loginSource?.let { PriceSpanUtils.parseIntOrDefault(it, 0) })
                .navigate(hostActivity)
        }
    }

    override fun onAttach() {
        super.onAttach()
        EventProxy.register2(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventProxy.unregister2(this)
    }

    fun onEventMainThread(event: EventPayload?) {
        // The token ties the event to this instance, e.g. if toString() returns "B@1a" the token
        // is "B@1am_login", so results meant for another bridge instance are ignored.
        if (event != null && (this.toString() + M_LOGIN) == event.message) {
            // Non-null data is cast to String; null becomes the empty string, which takes the
            // reload branch below.
            val extraInfo: String = if (event.data != null) event.data as String else ""
            if (!TextEmptyChecker.isNullOrEmptyString(extraInfo)) {
                val state = if (event.success) 0 else -1
                // With no pending request this is the text "null", because toString() on a null
                // reference returns it.
                val loginUrl = mReq?.jsContainer?.originalUrl.toString()
                val isValidJsCookieUrl = WhiteListManager.instance.validateSyncCookie(
                    loginUrl,
                    Uri.parse(
                        loginUrl
                    )
                ).isValid()
                // The whitelist decides cookie access: allowed URLs get cookies synced, others
                // have them cleared, and only allowed URLs receive the cookie string in the reply.
                if (isValidJsCookieUrl) {
                    LoginInfo.syncCookie(AppHelper.appContext, loginUrl)
                } else {
                    LoginInfo.clearCookie(AppHelper.appContext, loginUrl)
                }
                if (mReq != null) {
                    mReq?.completeWithVarargs(
                        state, if (state == 0) "登录成功" else "登录失败",
                        "cookie", if (isValidJsCookieUrl) LoginInfo.getCookie() else ""
                    )
                }
                mReq = null
            } else {
                //刷新
                if (mReq != null) {
                    val container = mReq?.jsContainer
                    container?.reload()
                }
                mReq = null
            }
        }
    }

    /**
     * Dialog styling sent by the page. Each value is forwarded unchanged as a route extra, except
     * loginSource, which is parsed to an int with 0 as the default.
     */
    class LoginDialogParam(val imgOauth: String?, // 授权登录 成功样式的 图标
                           val btnTxtOauth: String?, // 授权登录 成功样式的 按钮 文字
                           val imgOauthFail: String?, // 授权登录 失败的样式图标
                           val btnTxtOauthFail: String?, // 授权登录 失败的样式的 按钮文字
                           val loginSource: String?,
                           val uiType: String?) : EmptyInvokeParam()

    companion object {
        const val M_LOGIN = "m_login"
    }
}
