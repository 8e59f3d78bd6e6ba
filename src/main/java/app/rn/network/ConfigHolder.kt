package app.rn.network

import com.meituan.robust.ChangeQuickRedirect

/**
 * Holds only the patch redirect field and has no behavior of its own.
 */
object ConfigHolder {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

}
