/*
 * Draws a pill-shaped track with a shorter pill indicator that slides along it by mPercent. The
 * width is measured as trackWidth and the height comes from the spec. draw paints the track and
 * then the indicator with one Paint, switching its color between the two. Setting mPercent
 * redraws, with the indicator's left edge at maxOffset times mPercent.
 */
package com.ralsavex.home.lemon.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.core.res.getColorFromRes
import app.core.res.getDimenFloat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import kotlin.jvm.JvmOverloads

class ScrollIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    val trackColor: Int

    val indicatorColor: Int

    var trackWidth: Float

    var indicatorWidth: Float

    /**
     * The indicator's travel range. It is computed once in init from the widths read from the
     * attributes.
     */
    var maxOffset: Float

    /**
     * 0 puts the indicator at the left end and 1 puts it flush with the right end. The setter
     * invalidates so the new position is drawn.
     */
    var mPercent: Float = 0f
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    41991,
                    arrayOf(java.lang.Float.TYPE),
                    Void.TYPE
                ).isSupported
            ) return

            field = value
            invalidate()
        }

    private val trackPaint: Paint = Paint()

    init {
        // Attributes are read by index: 0 is the track color, 1 the indicator color, 3 the track
        // width and 2 the indicator width, each with a resource default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollIndicator)
        trackColor = typedArray.getColor(0, getColorFromRes(R.color.h4))
        indicatorColor = typedArray.getColor(1, getColorFromRes(R.color.fz))
        trackWidth = typedArray.getDimension(3, getDimenFloat(R.dimen.la))
        indicatorWidth =
            typedArray.getDimension(2, getDimenFloat(R.dimen.a4v))
        typedArray.recycle()

        trackPaint.color = trackColor
        trackPaint.isAntiAlias = true

        maxOffset = trackWidth - indicatorWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(widthMeasureSpec, heightMeasureSpec),
                this,
                changeQuickRedirect,
                false,
                41992,
                arrayOf(
                    Integer.TYPE,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) return

        // The width ignores the width spec and always uses trackWidth.
        setMeasuredDimension(trackWidth.toInt(), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun draw(canvas: Canvas?) {
        if (PatchProxy.proxy(
                arrayOf(canvas),
                this,
                changeQuickRedirect,
                false,
                41993,
                arrayOf(Canvas::class.java),
                Void.TYPE
            ).isSupported
        ) return

        super.draw(canvas)

        // The color is reset here because the previous draw left the indicator color on this
        // shared Paint. A corner radius of half the height gives both pills round ends.
        trackPaint.color = trackColor
        canvas?.drawRoundRect(
            0f,
            0f,
            trackWidth,
            measuredHeight.toFloat(),
            (measuredHeight / 2).toFloat(),
            (measuredHeight / 2).toFloat(),
            trackPaint
        )

        // Example: a 40px track and a 16px indicator give maxOffset 24, so mPercent 0.5 places the
        // indicator from 12 to 28.
        val offset = maxOffset * mPercent
        trackPaint.color = indicatorColor
        canvas?.drawRoundRect(
            offset,
            0f,
            offset + indicatorWidth,
            measuredHeight.toFloat(),
            (measuredHeight / 2).toFloat(),
            (measuredHeight / 2).toFloat(),
            trackPaint
        )
    }

    companion object {
        /**
         * Shared by every instance and passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
