/*
 * Runs one login check for a web page. If the login service already reports a logged-in user, the
 * callback fires at once. Otherwise the helper routes to the login page with a token and waits for
 * a "notificationLoginResult" event carrying the same token. Construction registers the helper
 * with ApiRouter, and the factories attach it to the activity or fragment lifecycle. release
 * undoes both and drops the callback and context, either after a result arrives or on ON_DESTROY.
 */
package com.ralsavex.module.webview.abilityhelper

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ralsavex.base.router.bean.LoginResultParams
import com.ralsavex.login.api.ILoginInfoService
import com.ralsavex.module.webview.container.WebContainer
import app.apirouter.ApiRouter
import app.router.RouteHelper
import alrator.AlraTor
import app.apirouter.annotation.ApiAction
import app.apirouter.annotation.ApiController
import app.apirouter.core.EventMessage

@ApiController(module = "main", controller = "notification")
internal class WebViewLoginHelper private constructor(
    context: Context?
) : LifecycleObserver {

    /**
     * Set by the first ensureLogin; a second call throws in debug builds and reports failure
     * otherwise.
     */
    private var isEnsureLogin = false
    private var mContext: Context?
    private var isDestroy = false
    private var mWaitingLoginCallback: OnLogInCallback? = null
    /**
     * Token sent to the login page and matched against incoming results; it stays at the default
     * unless a non-empty token is passed in.
     */
    private var mLoginToken = DEFAULT_LOGIN_TOKEN
    /**
     * Set only for fragment-created helpers, whose context is the activity whose lifecycle was not
     * observed.
     */
    private var mFragmentLifecycle: Lifecycle? = null

    init {
        mContext = context
        ApiRouter.getInstance().register(this)
    }

    fun ensureLogin(onLogInCallback: OnLogInCallback) {
        ensureLogin(null, onLogInCallback)
    }

    fun ensureLogin(loginToken: String?, onLogInCallback: OnLogInCallback) {
        if (isEnsureLogin) {
            if (WebContainer.isDebug) {
                throw IllegalStateException("ensureLogin can only call once")
            } else {
                onLogInCallback.onLoginFailed()
            }
            return
        }
        isEnsureLogin = true
        checkLogin(loginToken, onLogInCallback)
    }

    /**
     * 是否已经登录，如果没有登录跳转到登录页面登录
     *
     * @param loginToken
     * @param onLogInCallback
     */
    private fun checkLogin(loginToken: String?, onLogInCallback: OnLogInCallback) {
        // Already logged in: the callback fires synchronously and the helper releases itself, so
        // no event is awaited.
        if (AlraTor.getInstance().createCaller(ILoginInfoService::class.java).isLogin) {
            onLogInCallback.onLoginIn()
            release()
            return
        }
        mWaitingLoginCallback = onLogInCallback
        jumpToLoginActivity(loginToken)
    }

    private fun jumpToLoginActivity(loginToken: String?) {
        RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("login")
            .setAction("jump").apply {
                //不为空时使用传入的token
                if (!loginToken.isNullOrEmpty()) {
                    // The chosen token is kept so onLoginStateChanged can ignore results for other
                    // login requests.
                    mLoginToken = loginToken
                }
                putString(LOGIN_TOKEN, mLoginToken)
                jump3(mContext)
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        isDestroy = true
        release()
    }

    @Keep
    @ApiAction(action = "notificationLoginResult", workThread = false)
    private fun onLoginStateChanged(message: EventMessage?) {
        val params = message?.bundle?.getParcelable<LoginResultParams>(
            "loginResultParams"
        )
        if (params == null) {
            //登录事件传递参数为空
            return
        }
        // Results tagged with another token are skipped; two helpers both using the default token
        // would both react to one result.
        if (mLoginToken != params.loginToken) {
            return
        }
        if (params.isLoginSuccess) {
            mWaitingLoginCallback?.onLoginIn()
        } else {
            //open login failed
            mWaitingLoginCallback?.onLoginFailed()
        }
        // Released after either outcome, so this helper is unregistered and gets no later events.
        release()
    }

    private fun release() {
        removeLifecycleObserver(mContext)
        ApiRouter.getInstance().unregister(this)
        mWaitingLoginCallback = null
        mContext = null
    }

    private fun removeLifecycleObserver(context: Context?) {
        mFragmentLifecycle?.removeObserver(this)
        mFragmentLifecycle = null
        context ?: return
        // Activity-created helpers were added as observers of the activity lifecycle, so they are
        // removed from it here.
        if (context is FragmentActivity) {
            context.lifecycle.removeObserver(this)
        } else if ((context as Any) is Fragment) {
            (context as Any as Fragment).lifecycle.removeObserver(this)
        }
    }

    interface OnLogInCallback {
        /**
         * 已经登录了。
         */
        fun onLoginIn()

        /**
         * 登录失败了，或者跳转登录失败了。
         */
        fun onLoginFailed()
    }

    companion object {
        private const val DEFAULT_LOGIN_TOKEN = "LOGIN_TOKEN_WEBVIEW"
        private const val LOGIN_TOKEN = "LOGIN_TOKEN"

        /**
         * 创建登录抽象类。
         *
         * 有可能不能用。
         */
        fun createForActivity(context: Context?): WebViewLoginHelper? {
            // A finishing or destroyed activity is rejected: debug builds throw, others get null.
            if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                if (WebContainer.isDebug) {
                    throw IllegalStateException()
                } else {
                    return null
                }
            }
            val helper = WebViewLoginHelper(context)
            // Only a FragmentActivity lifecycle is observed. For other contexts, release happens
            // only after an immediate logged-in check or a login result.
            if (context is FragmentActivity) {
                context.lifecycle.addObserver(helper)
            }
            return helper
        }

        fun createForFragment(fragment: Fragment): WebViewLoginHelper? {
            if (fragment.isRemoving || fragment.isDetached) {
                if (WebContainer.isDebug) {
                    throw IllegalStateException()
                } else {
                    return null
                }
            }
            // The activity serves as the routing context, while the fragment's own lifecycle
            // drives ON_DESTROY.
            val helper = WebViewLoginHelper(fragment.activity as Context)
            fragment.lifecycle.addObserver(helper)
            helper.mFragmentLifecycle = fragment.lifecycle
            return helper
        }
    }
}
