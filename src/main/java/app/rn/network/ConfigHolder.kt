package app.rn.network

import com.meituan.robust.ChangeQuickRedirect

/**
 * Holds only the patch redirect field and has no behavior of its own.
 */
object ConfigHolder {
    /** This object, for callers that reach it as ConfigHolder.instance. */
    val instance: ConfigHolder
        get() = this


    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

}
