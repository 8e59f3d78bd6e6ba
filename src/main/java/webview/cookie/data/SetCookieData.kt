/*
 * Immutable ICookieData with a cookie URL, data map and attribute map; ClearCookieParams lists
 * these as the cookies to clear.
 */
package webview.cookie.data

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.webview.container.buz.cookie.data.ICookieData

class SetCookieData(override val cookieUrl: String, override val cookieData: Map<String, String>, override val cookieAttr: Map<String, String>) : ICookieData {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
