/*
 * Global holder for a Robust ChangeQuickRedirect, exposed as a static field.
 */
package torrinex

import com.meituan.robust.ChangeQuickRedirect

object PatchRegistry {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
