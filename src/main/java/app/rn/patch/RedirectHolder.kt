/*
 * Static holder for one ChangeQuickRedirect, null until something assigns it.
 */
package app.rn.patch

import com.meituan.robust.ChangeQuickRedirect

object RedirectHolder {
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
