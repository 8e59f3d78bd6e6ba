/*
 * Wraps the list of CookieItem entries to sync.
 */
package webview.cookie.data

import com.meituan.robust.ChangeQuickRedirect

class SyncCookieParams(val syncCookies: List<CookieItem>) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
