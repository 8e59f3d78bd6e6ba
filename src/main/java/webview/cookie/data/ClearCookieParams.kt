/*
 * Carries an intercept flag together with the list of cookies to clear.
 */
package webview.cookie.data

import com.meituan.robust.ChangeQuickRedirect

class ClearCookieParams(val intercept: Boolean, val clearCookies: List<SetCookieData>) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
