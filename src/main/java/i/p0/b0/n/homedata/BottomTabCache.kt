/*
 * Holds only the patch redirect field that BottomTabLoader passes when guarding its cache write.
 */
package i.p0.b0.n.homedata

import com.meituan.robust.ChangeQuickRedirect

object BottomTabCache {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
