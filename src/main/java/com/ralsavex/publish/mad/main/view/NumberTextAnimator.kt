/*
 * Builds a text with a grouped number inserted at a fixed index, and animates that number from a
 * start value to an end value with a ValueAnimator. renderText does one render. animateText either
 * renders the end value once or starts an animator whose update listener gets this instance and
 * the view. Callers receive an AnimJob to stop it. Detaching the view also cancels the animator,
 * and the detach listener is removed once the animator ends.
 */
package com.ralsavex.publish.mad.main.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.MetricAffectingSpan
import android.text.style.ScaleXSpan
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import app.publish.mad.carousel.NumberAnimatorUpdater
import app.publish.mad.carousel.NumberEvaluator
import java.text.NumberFormat
import java.util.Locale

class NumberTextAnimator(
    private val text: String,
    private val startNumber: Long?,
    private val endNumber: Long,
    private val duration: Long,
    private val spans: Array<MetricAffectingSpan>,
    private val spacingLeft: Float,
    private val spacingRight: Float,
    private val numberInsertIndex: Int
) {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * Returned by animateText so the caller can stop a running animation; it does nothing when
     * nothing was started.
     */
    interface AnimJob {
        fun cancel()
    }

    /**
     * A null start counts as 0; for example, a null start with end 0 gives delta 0, so nothing is
     * animated.
     */
    private val valueDelta = endNumber - (startNumber ?: 0)

    fun renderText(view: TextView, number: Long) {
        // A new builder is made on each call, so text itself never changes.
        val spannable = SpannableStringBuilder(text)
        val numStr =
            SpannableStringBuilder(NumberFormat.getNumberInstance(Locale.US).format(number)).apply {
                for (span in spans) {
                    setSpan(
                        span, 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // Scaled non-breaking spaces add spacing around the number
                if (spacingLeft > 0) {
                    // A non-breaking space scaled by spacingLeft, for example 0.5 for a half-width
                    // gap. Because the metric spans are inclusive at both ends, they stretch to
                    // cover the inserted spaces too.
                    insert(0, "\u00A0")
                    setSpan(
                        ScaleXSpan(spacingLeft), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                if (spacingRight > 0) {
                    // After the insert, length - 1 is the new trailing space.
                    insert(length, "\u00A0")
                    setSpan(
                        ScaleXSpan(spacingRight), length - 1, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        // numberInsertIndex must lie between 0 and text.length, or the insert throws.
        spannable.insert(numberInsertIndex, numStr)
        view.text = spannable
    }

    fun animateText(view: TextView): AnimJob {
        // With no change to show, the end value is rendered once and no animator is created.
        if (valueDelta == 0L) {
            renderText(view, endNumber)
            return EmptyAnimJob
        } else {
            val animator = ValueAnimator.ofObject(NumberEvaluator.instance, startNumber, endNumber)
            animator.duration = duration
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener(NumberAnimatorUpdater(this, view))
            animator.start()
            // Cancels the animator if the view leaves the window during the animation.
            val cancelListener = CancelOnDetachListener(animator)
            view.addOnAttachStateChangeListener(cancelListener)
            // onAnimationEnd also fires after a cancel, so the detach listener is removed on both
            // completion and cancellation.
            animator.addListener(RemoveDetachListenerOnEnd(view, cancelListener))
            return AnimatorCancelJob(animator)
        }
    }

    private object EmptyAnimJob : AnimJob {
        override fun cancel() {}
    }

    private class AnimatorCancelJob(private val animator: ValueAnimator) : AnimJob {
        override fun cancel() {
            animator.cancel()
        }
    }

    private class CancelOnDetachListener(private val animator: ValueAnimator) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View?) {}

        override fun onViewDetachedFromWindow(v: View?) {
            animator.cancel()
        }

    }

    private class RemoveDetachListenerOnEnd(
        private val view: TextView, private val listener: CancelOnDetachListener
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            view.removeOnAttachStateChangeListener(listener)
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}

    }
}
