/*
 * Declares nothing but a static changeQuickRedirect slot for PatchProxy patches.
 */
package app.track2

import com.meituan.robust.ChangeQuickRedirect

class PatchHolder {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
