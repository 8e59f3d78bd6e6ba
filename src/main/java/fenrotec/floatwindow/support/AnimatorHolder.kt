/*
 * Process-wide slot for the currently running float-window ValueAnimator; both cancelable end
 * listeners set it back to null when their animation ends.
 */
package fenrotec.floatwindow.support

import android.animation.ValueAnimator
import com.meituan.robust.ChangeQuickRedirect

internal object AnimatorHolder {
    @JvmField
    var animator: ValueAnimator? = null
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
