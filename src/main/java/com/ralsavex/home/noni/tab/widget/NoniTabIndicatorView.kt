/*
 * A thin baseline with a small upward arrow notch is drawn at indicatorCenterX, and the centre can
 * move through a 0-to-1 animator whose updates go to IndicatorAnimatorListener. targetCenterX and
 * startCenterX have no storage of their own: they read and write pendingCenterX and pendingWidth.
 * onDraw first strokes the whole line and notch in grey. It then strokes the notch again with a
 * vertical gradient. While the centre is not positive, only the flat line is drawn.
 */
package com.ralsavex.home.noni.tab.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.resources.dimen.DimenUtil
import app.tab.anim.IndicatorAnimatorListener
import kotlin.jvm.JvmOverloads

class NoniTabIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    
    /**
     * The width is rounded to whole pixels and then used as a float. It sets the stroke of both
     * paints and the half-stroke offset of the baseline.
     */
    private val strokeWidth = DimenUtil.dpToPxInt(0.5f).toFloat()
    private val arrowWidth = dpToPx(12).toFloat()
    private val arrowHeight = dpToPx(4).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // ARGB colour with a partly transparent alpha. toInt() is needed because a literal this
        // large is a Long in Kotlin.
        color = 0xCCBBBBBB.toInt()
        style = Paint.Style.STROKE
        setStrokeWidth(this@NoniTabIndicatorView.strokeWidth)
        strokeCap = Paint.Cap.SQUARE
    }
    
    private val path = Path()
    
    // 指示器水平中心点（像素）
    var indicatorCenterX: Float = 0f
    /**
     * Backing storage for targetCenterX; pendingWidth backs startCenterX, despite its name.
     */
    var pendingCenterX: Float = 0f
    var pendingWidth: Float = 0f

    /**
     * A move runs from startCenterX to targetCenterX: the update listener sets the centre to
     * (pendingCenterX - pendingWidth) * fraction + pendingWidth, so pendingCenterX holds the target
     * and pendingWidth the start.
     */
    var targetCenterX: Float
        get() = pendingCenterX
        set(value) {
            pendingCenterX = value
        }
    var startCenterX: Float
        get() = pendingWidth
        set(value) {
            pendingWidth = value
        }
    val moveAnimator: ValueAnimator
        get() = animator
    
    /**
     * Runs from 0 to 1 over 300 ms and slows down near the end. The listener is given this view so
     * it can update the centre itself.
     */
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300L
        interpolator = DecelerateInterpolator()
        addUpdateListener(IndicatorAnimatorListener(this@NoniTabIndicatorView))
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops further updates from reaching a view that is no longer attached.
        animator.cancel()
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        val h = height.toFloat()
        val w = width.toFloat()
        // With zero width or height there is nothing to draw.
        if (h <= 0f || w <= 0f) return
        
        // Moving the baseline up by half the stroke keeps the whole stroke inside the bottom edge.
        val baseY = h - strokeWidth / 2f
        val startX = paddingLeft.toFloat()
        val endX = w - paddingRight
        
        val centerX = indicatorCenterX
        // The negated comparison is also true for NaN. So 0, negative and NaN centres all fall
        // back to the flat line with no notch.
        if (!(centerX > 0f)) {
            path.reset()
            path.moveTo(startX, baseY)
            path.lineTo(endX, baseY)
            canvas.drawPath(path, paint)
            return
        }
        
        val halfArrowWidth = arrowWidth / 2f
        
        val arrowLeft = centerX - halfArrowWidth
        val arrowRight = centerX + halfArrowWidth
        // The notch apex sits arrowHeight above the baseline; with a 12dp width the notch spans
        // centre ±6dp.
        val arrowTop = baseY - arrowHeight
        

        // The path is rebuilt on every draw, running left edge, notch left, apex, notch right,
        // right edge. The gradient notch below is drawn over the grey notch.
        path.reset()
        path.moveTo(startX, baseY)
        path.lineTo(arrowLeft, baseY)
        path.lineTo(indicatorCenterX, arrowTop)
        path.lineTo(arrowRight, baseY)
        path.lineTo(endX, baseY)
        canvas.drawPath(path, paint)

        // Goes from opaque dark grey at the apex to fully transparent at the baseline. CLAMP keeps
        // the end colours outside that span.
        val arrowGradient = LinearGradient(
            indicatorCenterX, arrowTop,
            indicatorCenterX, baseY,
            0xFF6C6C6C.toInt(), // #6C6C6C
            0x00BBBBBB, // #BBBBBB，完全透明
            Shader.TileMode.CLAMP
        )
        // Created on each draw because the gradient's coordinates follow the current centre.
        val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = arrowGradient
            style = Paint.Style.STROKE
            setStrokeWidth(this@NoniTabIndicatorView.strokeWidth)
            strokeCap = Paint.Cap.SQUARE
        }
        
        val arrowPath = Path().apply {
            moveTo(arrowLeft, baseY)
            lineTo(indicatorCenterX, arrowTop)
            lineTo(arrowRight, baseY)
        }
        canvas.drawPath(arrowPath, arrowPaint)
    }
    
    
    /**
     * Converts with DimenUtil.dpIntToPx; it is used for the arrow sizes while the fields
     * initialise.
     */
    fun dpToPx(dp: Int): Int {
        return DimenUtil.dpIntToPx(dp)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
