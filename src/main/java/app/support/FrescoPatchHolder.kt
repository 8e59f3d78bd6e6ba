/*
 * Carries only a changeQuickRedirect slot in its companion and has no behavior of its own.
 */
package app.support

import com.meituan.robust.ChangeQuickRedirect

class FrescoPatchHolder {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
