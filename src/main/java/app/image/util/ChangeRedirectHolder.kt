/*
 * Holds one shared, mutable ChangeQuickRedirect slot, null until something assigns it.
 */
package app.image.util

import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ChangeRedirectHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
