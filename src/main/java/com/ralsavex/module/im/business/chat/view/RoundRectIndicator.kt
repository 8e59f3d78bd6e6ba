/*
 * A row of rounded bars used as page dots, in which the selected bar is drawn wider and darker
 * than the others. Setting count triggers a new layout and setting currentPosition triggers a
 * redraw. onMeasure sizes the view to one selected width plus count−1 normal widths with spacing,
 * which matches where onDraw places the bars from left to right. Clicks go to an
 * IndicatorClickListener built with this view.
 */
package com.ralsavex.module.im.business.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import app.activity.tracker.DimenUtils
import app.activity.tracker.ChatColors
import chat.goodsinfo.ui.IndicatorClickListener

@NBSInstrumented
class RoundRectIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Dot count
     */
    var count: Int = 0
        set(value) {
            // Negative counts are clamped to 0.
            field = value.coerceAtLeast(0)
            requestLayout()
        }

    /**
     * Selected index
     */
    var currentPosition: Int = 0
        set(value) {
            // The range is 0 to count inclusive; a position equal to count matches no bar, so
            // every bar draws unselected. The clamp uses the count at the time of setting.
            field = value.coerceIn(0, count)
            invalidate()
        }

    /**
     * Sizes are converted from dp to px once, at construction.
     */
    private var height = DimenUtils.pxFromDp(3).toFloat()
    private var normalWidth = DimenUtils.pxFromDp(3).toFloat()
    private var selectedWidth = DimenUtils.pxFromDp(10).toFloat()
    private var spacing = DimenUtils.pxFromDp(4).toFloat()
    private val cornerRadius = DimenUtils.pxFromDp(3).toFloat()

    private var normalColor = ContextCompat.getColor(context, ChatColors.black_alpha_30)
    private var selectedColor = ContextCompat.getColor(context, ChatColors.black_alpha_60)

    /**
     * The paint and rect are reused on every draw, so onDraw allocates nothing.
     */
    private val paint = Paint()
    private val rect = RectF()

    init {
        paint.isAntiAlias = true
        setOnClickListener(IndicatorClickListener(this))
    }

    override fun onDraw(canvas: Canvas?) {
        var x = 0F
        var w: Float
        for (i in 0 until count) {
            if (i == currentPosition) {
                w = selectedWidth
                paint.color = selectedColor
                rect.set(x, 0F, x + w, height)
            } else {
                w = normalWidth
                paint.color = normalColor
                rect.set(x, 0F, x + w, height)
            }

            // Example in dp with count 3 and position 0: the bars span 0–10, 14–17 and 21–24.
            x += (w + spacing)
            canvas?.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For count 3 this gives 10 + (3 + 4) × 2 = 24 dp, the right edge of the last bar.
        val w = selectedWidth + (normalWidth + spacing) * (count - 1)
        // Adding 0.5 before toInt rounds the height to the nearest pixel instead of truncating it.
        val h = height + 0.5F
        setMeasuredDimension(w.toInt(), h.toInt())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
