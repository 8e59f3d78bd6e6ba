/*
 * Slides a panel in from the right as a swipe reported through SwipeConsumer progresses. It draws
 * a growing arc and flips an arrow past a threshold. consume adds half of each leftward delta to
 * mTotalDeltaX and turns it into a percent from 0 to 1 of mMaxWidth; the percent setter moves the
 * view and redraws it. release animates percent back to 0 and calls jumpListener only if the
 * percent at release was above 0.8. A new consume cancels a running release, and the cancel
 * handler rebuilds mTotalDeltaX from the current percent so the drag resumes from where the panel
 * stands.
 */
package com.dortefen.ralsavex.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

import app.home.DraweeImageUtils

class SwipeJumpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), SwipeRelativeLayout.SwipeConsumer {

    /**
     * Invoked after the release animation finishes, and only when the drag had passed 0.8.
     */
    var jumpListener: (() -> Unit)? = null

    /**
     * Accumulated drag in pixels, positive for leftward movement because consume negates deltas;
     * reset to 0 when a release animation completes.
     */
    var mTotalDeltaX = 0f

    private val mPaint = Paint()
    private val mRectF = RectF()

    /**
     * Full slide distance: percent 0 shifts the view right by this amount, percent 1 leaves
     * translationX at 0.
     */
    private val mMaxWidth: Float =  DraweeImageUtils.getDimenFloat(R.dimen.a3g)

    /**
     * Base arc radius; onDraw grows it from this value at percent 0 to twice it at percent 1.
     */
    private val mDeltaRadius = DraweeImageUtils.getPixelSizeFromRes(50)
    private var mCenterY = 0f

    private val mArrow: View

    var exposeFunc: (() -> Unit)? = null

    /**
     * Percent from the previous animateView call, kept to detect threshold crossings in either
     * direction.
     */
    private var mLastPercent : Float = 0f

    private var mReleaseAnimator: ValueAnimator? = null

    /**
     * Set once exposeFunc has fired; nothing in this class clears it.
     */
    var mHasExpose = false

    /**
     * Every assignment, including each release animation frame, moves and redraws the view.
     */
    var percent = 0f
        set(value) {
            field = value
            if (!mHasExpose && value > 0f) {
                exposeFunc?.invoke()
                mHasExpose = true
            }
            animateView(field)
        }

    init {
        setWillNotDraw(false)
        FrameLayout.inflate(context, R.layout.ap0, this)
        mArrow = findViewById(R.id.blz)
        mPaint.color = UtilExport.APP.getColorById(R.color.io)
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL_AND_STROKE
        translationX = mMaxWidth
    }

    private fun animateView(percent: Float) {
        translationX = mMaxWidth - mMaxWidth * percent
        // Flips only when 0.8 is crossed upward; the lower 0.7 reset point keeps jitter around 0.8
        // from flipping the arrow back and forth.
        if (mLastPercent <= 0.8f && percent > 0.8) {
            vibratorOneShot()
            mArrow.animate().rotation(180f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(250)
                    .start()
        }
        if (mLastPercent >= 0.7f && percent < 0.7) {
            mArrow.animate().rotation(0f).start()
        }
        mLastPercent = percent
        invalidate()
    }

    private fun vibratorOneShot() {
        // On R and later with haptics enabled this uses the view's CONFIRM feedback; otherwise it
        // makes a 20 ms vibration, with default amplitude on O and later.
        if (isAndroidROrLater && isHapticFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        } else if (isAndroidOOrLater) {
            val vibrator = context.getSystemService("vibrator") as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(20, -1))
        } else {
            (context.getSystemService("vibrator") as? Vibrator)?.vibrate(20)
        }
    }

    override fun consume(deltaX: Float) {
        mReleaseAnimator?.cancel()
        // Halving damps the gesture: a 40 px move left (deltaX -40) adds 20. With mMaxWidth 200
        // and a total of 120, percent is 0.6.
        mTotalDeltaX += (-deltaX * 0.5f)
        var newPercent = mTotalDeltaX / mMaxWidth

        // Only the percent is clamped, so overshoot stays in mTotalDeltaX and must be dragged back
        // before the panel moves again.
        if (newPercent <= 0f) {
            newPercent = 0f
        }
        if (newPercent > 1f) {
            newPercent = 1f
        }
        percent = newPercent
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // With mDeltaRadius 50 and percent 0.5 the radius is 75.
        val radius = mDeltaRadius + mDeltaRadius * percent
        // The bounding square is anchored at the left edge and centred vertically.
        mRectF.set(0f, mCenterY - radius, 2 * radius, mCenterY + radius)
        // Starts at the top and sweeps counterclockwise through three quarters of the circle,
        // leaving out the upper-right quarter.
        canvas?.drawArc(mRectF, -90f, -270f, false, mPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Cached here because onDraw needs the measured height.
        mCenterY = measuredHeight * 0.5f
    }

    override fun release() {
        // Decided before animating, because the animation drives percent down to 0.
        val canJump = percent > 0.8f
        val animator = ValueAnimator.ofFloat(percent, 0f)
        // Android calls onAnimationEnd after onAnimationCancel too; this flag keeps a cancelled
        // run from resetting the drag or jumping.
        var cancelled = false
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                if (cancelled) return
                mTotalDeltaX = 0f
                if (canJump) {
                    jumpListener?.invoke()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
                cancelled = true
                // Lets the next consume continue from the panel's current position instead of from
                // zero.
                mTotalDeltaX = percent * mMaxWidth
            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })
        animator.addUpdateListener {
            this.percent = it.animatedValue as Float
        }
        animator.interpolator = DecelerateInterpolator(1.5f)
        mReleaseAnimator = animator
        animator.start()
    }

    companion object {
        val isAndroidROrLater: Boolean
            get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

        val isAndroidOOrLater: Boolean
            get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }
}
