package app.util3

import com.meituan.robust.ChangeQuickRedirect

/**
 * Singleton object that only holds the redirect field the patch hooks of its callers read.
 */
object EmptyHelper {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
