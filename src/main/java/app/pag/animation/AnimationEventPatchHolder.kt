/*
 * Holds only a static, mutable changeQuickRedirect field that starts as null.
 */
package app.pag.animation

import com.meituan.robust.ChangeQuickRedirect

class AnimationEventPatchHolder {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
