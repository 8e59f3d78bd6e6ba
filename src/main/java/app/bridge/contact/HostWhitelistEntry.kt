/*
 * Holds one host name and an ordered list of rules, each an array of strings. addRule first asks
 * PatchProxy.proxy whether it handles the call, and only otherwise appends the array.
 */
package app.bridge.contact

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Deprecated("内置白名单使用不灵活，10.12.0版本切换到adapter白名单。内置白名单仅用于兼容线上老业务，不再更新")
class HostWhitelistEntry(val host: String) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Rules of this host
    val rules = ArrayList<Array<String>>()

    /**
     * Adds a rule
     */
    fun addRule(params: Array<String>) {
        if (PatchProxy.proxy(arrayOf<Any?>(params), this, changeQuickRedirect, false, 34716, arrayOf<Class<*>>(Array<String>::class.java), Void.TYPE).isSupported) {
            return
        }
        // Duplicates are not filtered, and the list keeps a reference to the caller's array.
        rules.add(params)
    }

}
