/*
 * On detach, drops the pending runnable, cancels any animator stored in the shared ref, and
 * unregisters itself so later detaches do not repeat this.
 */
package app.search.filter.image

import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.internal.Ref

class DetachCleanupListener(
    private val view: View,
    private val runnable: Runnable,
    private val animatorRef: Ref.ObjectRef<ValueAnimator?>
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        view.removeCallbacks(runnable)
        animatorRef.element?.cancel()
        view.removeOnAttachStateChangeListener(this)
    }
}
