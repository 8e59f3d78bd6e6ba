/*
 * Runs an action only once WebViewLoginHelper reports a login; a failed login drops it, and create
 * builds the helper for a fragment.
 */
package app.jalvonia.player

import androidx.fragment.app.Fragment
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper

class LoginGate internal constructor(internal val helper: WebViewLoginHelper?) {

    /**
     * With a null helper the safe call does nothing, so function never runs.
     */
    fun ensureLoggedIn(function: () -> Unit) {
        helper?.ensureLogin(object : WebViewLoginHelper.OnLogInCallback {
            override fun onLoginFailed() {
                //没登陆就是没登录，啥也不做
            }

            override fun onLoginIn() {
                function()
            }
        })
    }

    companion object Factory {

        fun create(fragment: Fragment) = LoginGate(
            WebViewLoginHelper.createForFragment(fragment)
        )

    }
}
