/*
 * Wraps the web-view login helper so callers can pass Kotlin lambdas instead of callback objects.
 * Instances come from companion factories for an activity context or a fragment. If the underlying
 * helper is null, every request does nothing.
 */
package com.dortefen.ralsavex.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper

class LoginHelper private constructor(private val webViewLoginHelper: WebViewLoginHelper?) {

    fun ensureLogin(loginSucceed: () -> Unit) {
        webViewLoginHelper?.ensureLogin(LoginSucceedCallback(loginSucceed))
    }

    /**
     * Returns a function that starts the login check only when it is invoked with a failure
     * action.
     */
    fun wrapEnsureLogin(loginSucceed: () -> Unit): ((() -> Unit) -> Unit) {
        return { loginFailed ->
            webViewLoginHelper?.ensureLogin(EnsureLoginCallback(loginSucceed, loginFailed))
        }
    }

    class EnsureLoginCallback(private val loginSucceed: () -> Unit, private val loginFailed: () -> Unit) : WebViewLoginHelper.OnLogInCallback {
        override fun onLoginFailed() {
            loginFailed()
        }

        override fun onLoginIn() {
            loginSucceed()
        }
    }

    class LoginSucceedCallback(private val loginSucceed: () -> Unit) : WebViewLoginHelper.OnLogInCallback {
        /**
         * Failure is ignored, so only a successful login reaches the caller.
         */
        override fun onLoginFailed() = Unit

        override fun onLoginIn() {
            loginSucceed()
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context): LoginHelper {
            return LoginHelper(WebViewLoginHelper.createForActivity(context))
        }

        @JvmStatic
        fun from(fragment: Fragment): LoginHelper {
            return LoginHelper(WebViewLoginHelper.createForFragment(fragment))
        }
    }
}
