/*
 * Holds only a @JvmField patch redirect and defines no methods.
 */
package app.patch2

import com.meituan.robust.ChangeQuickRedirect

/**
 * Robust 单类补丁占位。
 */
object RobustPatchHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
