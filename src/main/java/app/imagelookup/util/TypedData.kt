/*
 * Pairs an integer type tag with an arbitrary nullable payload.
 */
package app.imagelookup.util

import com.meituan.robust.ChangeQuickRedirect

class TypedData(val type: Int, val data: Any?) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
