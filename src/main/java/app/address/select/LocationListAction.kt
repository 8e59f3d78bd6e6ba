/*
 * Wraps an integer kind tag for the location list together with an optional payload. fromExtras
 * builds kind 0 carrying a Bundle, and fromShowType builds kind 1 carrying a LocationListShowType.
 * Because extras and showType are body properties, only value takes part in the data class's
 * equals, hashCode and copy. For example, two kind-0 actions holding different bundles compare
 * equal.
 */
package app.address.select

import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.address.select.LocationListShowType

data class LocationListAction(val value: Int) {

    /**
     * Set only by fromExtras; it stays null for actions built from a show type, just as showType
     * stays null for actions built from extras.
     */
    var extras: Bundle? = null
    var showType: LocationListShowType? = null

    companion object {
        private var `changeQuickRedirect`: ChangeQuickRedirect? = null

        fun fromShowType(showType: LocationListShowType): LocationListAction {
            val result = PatchProxy.proxy(arrayOf<Any>(showType), this, changeQuickRedirect, false, 35462, arrayOf<Class<*>>(LocationListShowType::class.java), LocationListAction::class.java)
            return if (result.isSupported) {
                result.result as LocationListAction
            } else LocationListAction(1).also { it.showType = showType }
        }

        fun fromExtras(extras: Bundle): LocationListAction {
            val result = PatchProxy.proxy(arrayOf<Any>(extras), this, changeQuickRedirect, false, 35461, arrayOf<Class<*>>(Bundle::class.java), LocationListAction::class.java)
            return if (result.isSupported) {
                result.result as LocationListAction
            } else LocationListAction(0).also { it.extras = extras }
        }
    }

    // 调试输出使用简称 Action
    override fun toString(): String = "Action(value=$value)"
}
