/*
 * Answers login-state queries by reading the shared login service's isLogin value on each call.
 */
package app.webview.prefetch

import app.ui.helper.LoginCookieUtils
import com.ralsavex.module.webview.prefetch.ILoginStateService

object LoginStateServiceImpl : ILoginStateService {

    @JvmField
    var loggedInCache = false

    override fun isLogin(): Boolean? {
        return LoginCookieUtils.loginService.isLogin
    }
}
