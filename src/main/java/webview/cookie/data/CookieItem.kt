/*
 * Immutable ICookieData that holds a cookie's URL, data map and attribute map; SyncCookieParams
 * lists these for syncing.
 */
package webview.cookie.data

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.webview.container.buz.cookie.data.ICookieData

class CookieItem(override val cookieUrl: String, override val cookieData: Map<String, String>, override val cookieAttr: Map<String, String>) : ICookieData {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
