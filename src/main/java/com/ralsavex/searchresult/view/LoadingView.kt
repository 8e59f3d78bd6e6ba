/*
 * Custom view that draws a spinner and then a text pill that grows in width. While spinning is
 * true, onDraw paints a shadowed white disc and a 240-degree arc turned by rotateAngle. While
 * textVisible is true, it paints a rounded pill whose width is progress times the text width plus
 * padding. startLoading resets the state and starts an endless 500 ms animator that feeds
 * LoadingViewPulseListener. finish shows the text, runs a 200 ms animator that feeds
 * LoadingViewRotateListener, and schedules LoadingViewStopTask and LoadingViewFadeOut; the state
 * fields are public vars that onDraw reads.
 */
package com.ralsavex.searchresult.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import app.resources.dimen.DimenUtil
import app.loading.LoadingViewFadeOut
import app.loading.LoadingViewPulseListener
import app.loading.LoadingViewRotateListener
import app.loading.LoadingViewStopTask

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class LoadingView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    lateinit var circlePaint: Paint

    lateinit var arcPaint: Paint

    lateinit var textPaint: Paint

    lateinit var arcRect: RectF

    lateinit var textRect: RectF

    private var shadowColor = 0

    /**
     * Only the looping animator from startLoading is kept here; the one started by finish is not
     * stored, so stopLoading cannot cancel it.
     */
    private var animator: ValueAnimator? = null

    var rotateAngle = 0f

    var progress = 0f

    var onAnimationEndListener: OnAnimationEndListener? = null

    private var contentWidth = 0

    private var contentHeight = 0

    var textVisible = false

    var spinning = true

    fun dpToPx(dp: Float): Float {
        // When a patch handles the call its Float result is returned; otherwise DimenUtil does the
        // conversion.
        val result = PatchProxy.proxy(arrayOf(dp), this, changeQuickRedirect, false, 86247, arrayOf(Float::class.java), Float::class.java)
        if (result.isSupported) return result.result as Float
        return DimenUtil.dpToPxFloat(dp)
    }

    private var text = "完成"

    init {
        // Paints and rects are created once here and reused by every onDraw call.
        if (!PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 86238, arrayOf(), Void.TYPE).isSupported) {
            circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            circlePaint.color = Color.WHITE
            circlePaint.style = Paint.Style.FILL

            arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            arcPaint.color = Color.parseColor("#666666")
            arcPaint.style = Paint.Style.STROKE
            arcPaint.strokeWidth = dpToPx(2f)

            textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            textPaint.color = Color.parseColor("#666666")
            textPaint.textSize = dpToPx(13f)
            textPaint.textAlign = Paint.Align.CENTER

            arcRect = RectF()
            textRect = RectF()
            shadowColor = Color.parseColor("#20000000")
            // The disc and the pill share circlePaint, so both draw with this 5dp soft shadow.
            circlePaint.setShadowLayer(dpToPx(5f), 0f, 0f, shadowColor)
        }
    }

    fun finish(animationEndListener: OnAnimationEndListener?) {
        if(PatchProxy.proxy(arrayOf(animationEndListener), this, changeQuickRedirect, false, 86245, arrayOf(OnAnimationEndListener::class.java), Void.TYPE).isSupported) return
        // Spinning is not changed here, so while it stays true onDraw draws both the spinner and
        // the pill.
        textVisible = true
        this.onAnimationEndListener = animationEndListener

        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L
            interpolator = DecelerateInterpolator()
            addUpdateListener(LoadingViewRotateListener(this@LoadingView))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    if(PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 86252, arrayOf(Animator::class.java), Void.TYPE).isSupported) return
                    // The fade-out is scheduled 800 ms after the 200 ms grow animation ends, so it
                    // starts about a second after finish.
                    postDelayed(LoadingViewFadeOut(this@LoadingView), 800)
                }
            })
        }.start()
        postDelayed(LoadingViewStopTask(this), 200)
    }

    fun startLoading() {
        if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 86243, arrayOf(), Void.TYPE).isSupported) return
        // Resets every state field and restores full alpha and zero translation, so a reused view
        // starts again from the spinner alone.
        spinning = true
        textVisible = false

        alpha = 1f
        translationY = 0f

        progress = 0f
        rotateAngle = 0f

        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 500
            // Repeats until stopLoading cancels it, and each 500 ms cycle runs linearly from 0 to
            // 360.
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener(LoadingViewPulseListener(this@LoadingView))
        }
        animator?.start()
    }

    fun stopLoading() {
        if(PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 86244, arrayOf(), Void.TYPE).isSupported) return
        // animator is null before the first startLoading, and in that case nothing happens.
        animator?.cancel()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(PatchProxy.proxy(arrayOf(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 86240, arrayOf(Int::class.java, Int::class.java), Void.TYPE).isSupported) return
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Leaves a 10dp margin; for example, a 60dp-tall view gives a 50dp content height.
        contentWidth = (measuredWidth - dpToPx(10f)).toInt()
        contentHeight = (measuredHeight - dpToPx(10f)).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        if(PatchProxy.proxy(arrayOf(canvas), this, changeQuickRedirect, false, 86241, arrayOf(Canvas::class.java), Void.TYPE).isSupported) return
        super.onDraw(canvas)
        val centerX = contentWidth / 2
        val centerY = contentHeight / 2
        if (spinning) {
            // The disc radius is half the content height minus 5dp; with a 50dp content height
            // that is 20dp.
            val solidRadius = contentHeight / 2f - dpToPx(5f)
            canvas.drawCircle(
                centerX.toFloat(), centerY.toFloat(),
                solidRadius, circlePaint
            )
            // The arc box is a 16dp square around the center, and the arc spans 240 of its 360
            // degrees.
            arcRect.set(
                centerX - dpToPx(8f), centerY - dpToPx(8f),
                centerX + dpToPx(8f), centerY + dpToPx(8f)
            )
            canvas.save()
            canvas.rotate(rotateAngle, centerX.toFloat(), centerY.toFloat())
            canvas.drawArc(arcRect, 0f, 240f, false, arcPaint)
            canvas.restore()
        }

        if (textVisible) {
            val textContentPadding = dpToPx(32f) //padding左右均为16dp
            // Example: text 26px wide plus 32dp of padding at progress 0.5 gives a pill half that
            // total width, centered on centerX.
            val textWidth = textPaint.measureText(text) + textContentPadding
            val sizeW = progress * textWidth
            // The pill starts 5dp below the content top, the same as the disc's top, and ends at
            // the content bottom.
            textRect.set(
                centerX - (sizeW) / 2,
                centerY - contentHeight / 2f + dpToPx(5f),
                centerX.toFloat() + (sizeW) / 2,
                centerY + contentHeight / 2f
            )
            canvas.drawRoundRect(textRect, textRect.height() / 2, textRect.height() / 2, circlePaint)
            canvas.save()
            // Clipping to the pill hides the parts of the text that fall outside it while the pill
            // is still narrow.
            canvas.clipRect(textRect)
            val metrics = circlePaint.fontMetrics
            // The baseline is chosen so the font's ascent-to-descent box sits centered in the
            // pill, and it is moved 4dp lower when drawn.
            val offsetTextY =
                (textRect.bottom + textRect.top - metrics.bottom - metrics.top) / 2f
            canvas.drawText(text, textRect.centerX(), offsetTextY + dpToPx(4f), textPaint)
            canvas.restore()
        }
    }

    fun setText(text: String) {
        if (PatchProxy.proxy(arrayOf(text), this, changeQuickRedirect, false, 86239, arrayOf(String::class.java), Void.TYPE).isSupported) return
        // The new text appears on the next draw; this method does not request one.
        this.text = text
    }

    interface OnAnimationEndListener {
        fun onAnimationEnd()
    }
}
