/*
 * Holds nothing but a Robust patch slot for this object.
 */
package app.imagelookup.ui

import com.meituan.robust.ChangeQuickRedirect

object ImageLookupDefaults {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
