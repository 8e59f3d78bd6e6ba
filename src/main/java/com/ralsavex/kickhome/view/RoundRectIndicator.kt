/*
 * Draws a two-state indicator made of a round dot and a rounded pill side by side, where
 * mCurrentPosition decides which shape comes first. The init block resolves colors and sizes from
 * styled attributes, falls back to app resources, and sets the colors on two Paints once.
 * onMeasure sizes the view from those dimensions alone, and onDraw lays out both shapes inside
 * that box.
 */
package com.ralsavex.kickhome.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

import base.res.attrs.FeedTabLayoutStyleable

import kotlin.math.max

class RoundRectIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  /**
   * 当前选中 item 位置，0 or 1
   */
  var mCurrentPosition = 0
    set(value) {
      field = value
      // The size does not depend on the position, so a redraw is enough and no relayout is
      // requested; any value other than 0 draws the second layout.
      invalidate()
    }

  private val dotPaint = Paint()
  private val indicatorPaint = Paint()

  private val indicatorRect = RectF()

  @ColorInt
  private var dotColor = 0
  @ColorInt
  private var indicatorColor = 0

  private var dotRadius = 0f
  private var indicatorHeight = 0f
  private var indicatorWidth = 0f
  private var dotSpacing = 0f

  init {
    // The indices 0 to 5 read below are positions in FeedTabLayoutStyleable.RoundRectIndicator, so
    // they must stay in step with that array.
    val a = context.obtainStyledAttributes(attrs, FeedTabLayoutStyleable.RoundRectIndicator, defStyleAttr, 0)

    dotColor = a.getColor(0, UtilExport.APP.getColorById(R.color.e2))
    indicatorColor = a.getColor(3, UtilExport.APP.getColorById(R.color.eh))

    dotRadius = a.getDimension(1, UtilExport.APP.getDimension(R.dimen.it))
    indicatorHeight = a.getDimension(4, UtilExport.APP.getDimension(R.dimen.jd))
    indicatorWidth = a.getDimension(5, UtilExport.APP.getDimension(R.dimen.hf))
    dotSpacing = a.getDimension(2, UtilExport.APP.getDimension(R.dimen.jd))
    a.recycle()

    dotPaint.apply {
      color = dotColor
      isAntiAlias = true
    }

    indicatorPaint.apply {
      color = indicatorColor
      isAntiAlias = true
    }
  }

  override fun onDraw(canvas: Canvas?) {
    // For example, dotRadius 3, dotSpacing 4, indicatorWidth 20 and indicatorHeight 6 give an
    // 8-pixel-high view. Position 0 puts the dot center at (3, 4) and the pill at x 10 to 30, y 1
    // to 7. Any other position puts the pill at x 0 to 20 and the dot center at x 27.
    if (mCurrentPosition == 0) {
      canvas?.drawCircle(dotRadius, measuredHeight * 0.5f, dotRadius, dotPaint)
      val start = dotRadius * 2 + dotSpacing
      val radius = indicatorHeight * 0.5f
      indicatorRect.set(
          start,
          (measuredHeight - indicatorHeight) * 0.5f,
          start + indicatorWidth,
          (measuredHeight + indicatorHeight) * 0.5f
      )
      canvas?.drawRoundRect(indicatorRect, radius, radius, indicatorPaint)

    } else {
      canvas?.drawCircle(dotRadius + indicatorWidth + dotSpacing, measuredHeight * 0.5f, dotRadius, dotPaint)
      val radius = indicatorHeight * 0.5f
      indicatorRect.set(
          0f,
          (measuredHeight - indicatorHeight) * 0.5f,
          indicatorWidth,
          (measuredHeight + indicatorHeight) * 0.5f
      )
      canvas?.drawRoundRect(indicatorRect, radius, radius, indicatorPaint)
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Both measure specs are ignored, so the view keeps this size whatever the parent offers. With
    // the example sizes, the width is 6 + 20 + 4 + 1 = 31 and the height is max(6, 6) + 2 = 8,
    // each truncated by toInt.
    setMeasuredDimension(
        (dotRadius * 2 + indicatorWidth + dotSpacing + 1).toInt(),
        (max(indicatorHeight, dotRadius * 2) + 2).toInt()
    )
  }
}
