/*
 * Holds one shared, mutable ChangeQuickRedirect reference, null until something assigns it.
 */
package app.patch.redirect

import com.meituan.robust.ChangeQuickRedirect

object PatchRedirectHolder {
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
