/*
 * Holds only the changeQuickRedirect field and has no instance members.
 */
package image.state

import com.meituan.robust.ChangeQuickRedirect

class PatchRedirectHolder {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
