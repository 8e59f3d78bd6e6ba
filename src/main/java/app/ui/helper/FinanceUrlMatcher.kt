/*
 * Tells whether a URL contains any of a fixed set of path fragments; a null URL gives false.
 */
package app.ui.helper

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object FinanceUrlMatcher {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * These are matched as plain case-sensitive substrings anywhere in the URL, so a fragment
     * inside a query string also counts.
     */
    private val financePaths = arrayOf(
            "u/zzinstallment",
            "u/zzfinance",
            "u/u_fe_finance_wallet",
            "zlj/u_fe_lease_goods_detail",
            "zlj/u_fe_lease_home_index",
            "u/u_fe_lease_main"
    )

    fun matchesFinanceUrl(url: String?): Boolean {
        val p = PatchProxy.proxy(arrayOf<Any?>(url), this, changeQuickRedirect, false, 76499, arrayOf(String::class.java), Boolean::class.javaPrimitiveType)
        if (p.isSupported) {
            return p.result as Boolean
        }
        url ?: return false
        // The first hit returns true, so list order only affects how soon the loop stops.
        for (path in financePaths) {
            if (url.contains(path)) {
                return true
            }
        }
        return false
    }
}
