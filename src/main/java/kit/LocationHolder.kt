/*
 * Holds one replaceable Point, plus a class-wide patch redirect field.
 */
package kit

import android.graphics.Point
import com.meituan.robust.ChangeQuickRedirect

class LocationHolder(var location: Point) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
