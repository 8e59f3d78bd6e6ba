/*
 * Lays a temporary filled, stroked, rounded drawable over a view's background and fades its alpha
 * in two pulses. FlashEndListener puts the old background back when the animation ends. The shared
 * refs let outside code remove the attach listener or cancel the running animator.
 */
package app.search.filter.image

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import app.resources.dimen.DimenUtil
import app.searchfilter.resources.SearchFilterColors
import kotlin.jvm.internal.Ref

class BorderFlashRunnable(
    private val view: View,
    private val attachListenerRef: Ref.ObjectRef<View.OnAttachStateChangeListener?>,
    private val animatorRef: Ref.ObjectRef<ValueAnimator?>,
    private val onFlashEnd: (() -> Unit)?
) : Runnable {
    override fun run() {
        // If the view is already detached, no flash runs and only the shared attach listener is
        // unregistered.
        if (!view.isAttachedToWindow) {
            attachListenerRef.element?.let(view::removeOnAttachStateChangeListener);
            return
        }
        val bg = view.background
        val drawable = GradientDrawable().apply {
            setColor(SearchFilterColors.blinkFill)
            setStroke(ButtonStyle.borderWidth, SearchFilterColors.blinkStroke)
            cornerRadius = DimenUtil.dpIntToPxFloat(2)
        }
        // Layering keeps the existing background visible beneath the flash.
        view.background = if (null != bg) {
            LayerDrawable(arrayOf(bg, drawable))
        } else {
            LayerDrawable(arrayOf(drawable))
        }
        // 边框透明度闪烁两次
        val animator = ValueAnimator.ofFloat(
            0.54f, 0f,
            0.54f, 0f
        ).apply {
            duration = 1_400L
            addUpdateListener(AlphaUpdateListener(drawable))
            addListener(FlashEndListener(attachListenerRef, view, bg, onFlashEnd))
        }
        animator.start()
        // Stored so that a detach listener sharing this ref can cancel the flash midway.
        animatorRef.element = animator
    }
}
