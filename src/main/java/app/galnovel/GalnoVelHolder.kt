/*
 * Holds nothing except the patch redirect field, with no other state or behavior.
 */
package app.galnovel

import com.meituan.robust.ChangeQuickRedirect

object GalnoVelHolder {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
