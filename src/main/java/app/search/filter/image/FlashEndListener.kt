/*
 * When the flash ends, removes the shared attach listener and restores the saved background if the
 * view is still attached. It then runs the optional end callback.
 */
package app.search.filter.image

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import kotlin.jvm.internal.Ref

class FlashEndListener(
    private val listenerRef: Ref.ObjectRef<View.OnAttachStateChangeListener?>,
    private val view: View,
    private val background: Drawable?,
    private val onEnd: (() -> Unit)?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        listenerRef.element?.let(view::removeOnAttachStateChangeListener)
        if (view.isAttachedToWindow) {
            // Cancelling the animator also ends it and reaches this point; a detached view keeps
            // the layered background.
            view.background = background
        }
        onEnd?.invoke()
    }
}
