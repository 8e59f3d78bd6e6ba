/*
 * Holds one shared ChangeQuickRedirect slot, null until something assigns it.
 */
package home.channel

import com.meituan.robust.ChangeQuickRedirect

object RedirectHolder {
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
}
