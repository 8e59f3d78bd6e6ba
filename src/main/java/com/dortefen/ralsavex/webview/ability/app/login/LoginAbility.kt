/*
 * Handles a JavaScript bridge login request from a web page and answers it with a result code, a
 * message and the login cookie string, but only when the page's URL passes the whitelist cookie
 * check. The pending request is kept in mReq so that later callbacks can complete it. When a
 * session already exists, a sign-in status check runs first: a -8 failure while still logged in
 * opens the native login screen after one second, and every other outcome answers at once. The
 * login screen reports back through an event tagged with this instance's string plus M_LOGIN.
 * onEventMainThread matches that tag, syncs or clears cookies, answers, and clears mReq; events
 * arrive only between onAttach and onDetach.
 */
package com.dortefen.ralsavex.webview.ability.app.login

import android.net.Uri
import app.webcontainer.dialog.api.BridgeAnnotation
import app.apm.log.ApmLog
import app.event2.EventProxy
import app.model.event.EventPayload
import app.ui.helper.getViewModelProvider
import app.util.AppHelper
import app.util.TagRegistry
import app.util.TextEmptyChecker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.EmptyInvokeParam
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.utils.SignStatusManager
import com.dortefen.ralsavex.webview.WebviewLoginEvent
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListManager
import com.ralsavex.module.webview.page.data.WebViewCommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@BridgeBinding
@BridgeAnnotation
class LoginAbility : AbilityBase() {

    /**
     * This is the request awaiting an answer. login sets it, and every callback and the event
     * handler read it. A second login call replaces it, so later answers go only to the latest
     * request.
     */
    private var mReq: JsInvokeResponder<out InvokeParam>? = null

    @AbilityMethod(param = EmptyInvokeParam::class)
    fun login(req: JsInvokeResponder<EmptyInvokeParam>) {
        mReq = req
        val event = WebviewLoginEvent()
        // The event's data comes from the host fragment's WebViewCommonViewModel; if the provider
        // or view model is absent, data becomes an empty string.
        val vm = getViewModelProvider(hostFragment)
            ?.get(WebViewCommonViewModel::class.java)
        val value = vm?.TT
        event.data = value ?: ""
        // The page's callback is copied into the event and also handed to the login screen below.
        event.callback = req.invokeParam.callback

        // These steps are wrapped in a Runnable so that both the not-logged-in branch and the -8
        // path can run the same steps.
        val nativeLogin = Runnable {
            TagRegistry.sink = event
            if (hostActivity != null) {
                // The tag passed here, this instance's string plus M_LOGIN, is what
                // onEventMainThread compares with payload.message to recognise its own result.
                LoginActivity.JumpToLoginActivity(
                    hostActivity,
                    4,
                    0,
                    this.toString() + M_LOGIN,
                    event.callback
                )
            } else {
                // Without a host activity no screen can open, so the request is answered with code
                // -1 and the cookie, if the page qualifies.
                mReq?.completeWithStringVarargs(
                    code = "-1",
                    debugMsg = "登录失败",
                    "cookie", cookieForCurrentPage()
                )
            }
        }
        val sessionInfo = LoginInfo.getInstance()
        if (sessionInfo.isLoggedIn()) {
            SignStatusManager.getHttpService()
                .checkSignInStatus()
                .enqueue(object : ZZCallback<Any>() {
                    override fun onFail(respCode: Int, errMsg: String?) {
                        // Only a -8 code while the local session still reports logged in leads to
                        // the native login. Any other failure answers -1 with the response code
                        // and message in debugMsg.
                        if (respCode == -8
                            && LoginInfo.getInstance().isLoggedIn()
                        ) {
                            ApmLog.logInfoArgs("login", "nativePPUExpire")
                            // native PPU expired: run the native login after a short delay
                            GlobalScope.launch(Dispatchers.Main) {
                                // The coroutine is launched on Dispatchers.Main, so nativeLogin
                                // runs on the main thread after the 1,000 ms wait.
                                delay(1_000L)
                                nativeLogin.run()
                            }
                        } else {
                            mReq?.completeWithStringVarargs(
                                code = "-1",
                                debugMsg = "登录失败，$respCode $errMsg",
                                "cookie", cookieForCurrentPage()
                            )
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        // An error thrown by the call adds the throwable's string form under
                        // errormsg, next to the cookie.
                        mReq?.completeWithStringVarargs(
                            code = "-1",
                            debugMsg = "登录失败，网络异常",
                            "cookie", cookieForCurrentPage(),
                            "errormsg", "$throwable"
                        )
                    }

                    override fun onSuccess(data: Any?) {
                        // A successful status check answers code 0 without opening the login
                        // screen.
                        mReq?.completeWithStringVarargs(
                            code = "0",
                            debugMsg = "登录成功",
                            "cookie", cookieForCurrentPage()
                        )
                    }
                })

        } else {
            nativeLogin.run()
        }
    }

    override fun onAttach() {
        super.onAttach()
        // Registering here and unregistering in onDetach limits onEventMainThread to the attached
        // period.
        EventProxy.register2(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventProxy.unregister2(this)
    }

    /**
     * Only payloads whose message equals this instance's tag are handled; null and others are
     * ignored. Example: success true with non-empty data answers code 0 with 登录成功, and success
     * false answers -1 with 登录失败.
     */
    fun onEventMainThread(payload: EventPayload?) {
        if (payload != null
            && this.toString() + M_LOGIN == payload.message
        ) {
            // A null payload.data becomes an empty string.
            val str = payload.data as String? ?: ""
            // With empty data there is no result to report, so the page is reloaded and the
            // request is dropped without an answer.
            if (!TextEmptyChecker.isNullOrEmptyString(str)) {
                val code = if (payload.success) "0" else "-1"
                val message =
                    if ("0" == code) "登录成功" else "登录失败"

                // currUrl stays empty if there is no pending request or container URL.
                var currUrl = ""
                mReq?.run {
                    jsContainer?.originalUrl?.let {
                        currUrl = it
                    }
                }
                val uri = Uri.parse(currUrl)
                val validateSyncCookie =
                    WhiteListManager.instance.validateSyncCookie(currUrl, uri)
                // A whitelisted page gets cookies synced for its URL and the cookie string in the
                // answer. Any other page has its cookies cleared and receives an empty cookie.
                if (validateSyncCookie.isValid()) {
                    LoginInfo.syncCookies(AppHelper.appContext, currUrl)
                } else {
                    LoginInfo.clearCookies(AppHelper.appContext, currUrl)
                }
                mReq?.completeWithStringVarargs(
                    code = code,
                    debugMsg = message,
                    "cookie", if (validateSyncCookie.isValid()) LoginInfo.getCookieString() else ""
                )
                // Clearing mReq keeps a repeated event from answering the same request twice.
                mReq = null
            } else {
                mReq?.run {
                    jsContainer?.reload()
                }
                mReq = null
            }
        }
    }

    /**
     * Returns the login cookie string only for a page that passes the whitelist check, else an
     * empty string.
     */
    private fun cookieForCurrentPage() =
        if (isCookieAllowedForCurrentPage()) LoginInfo.getCookieString() else ""

    /**
     * Reads the pending request's container URL the same way onEventMainThread does, and asks
     * WhiteListManager whether cookies may be synced to it.
     */
    private fun isCookieAllowedForCurrentPage(): Boolean {
        var currUrl = ""
        mReq?.run {
            jsContainer?.originalUrl?.let {
                currUrl = it
            }
        }
        return WhiteListManager.instance
            .validateSyncCookie(currUrl, Uri.parse(currUrl)).isValid()
    }

    companion object {
        /**
         * This suffix is appended to the instance's string to form the tag sent to the login
         * screen and matched on return.
         */
        const val M_LOGIN = "m_login"
    }
}
