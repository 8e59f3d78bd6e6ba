/*
 * Holds only a patch redirect field, with no other state or behavior.
 */
package app.searchfilter.menu.model

import com.meituan.robust.ChangeQuickRedirect

object FilterMenuModels {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
