/*
 * Holds one process-wide mutable ChangeQuickRedirect reference, which is null until something
 * assigns it.
 */
package app.patch.holder

import com.meituan.robust.ChangeQuickRedirect

object InstanceHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
