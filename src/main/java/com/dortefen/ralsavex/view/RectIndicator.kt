/*
 * Draws a row of position marks: the current item as a wide bar and each other item as a square of
 * the bar's height, all with rounded ends. Colors and sizes come from styled attributes, falling
 * back to app resources, and are read once at construction. Nothing is drawn until setCount
 * receives a value above one. setCount remeasures and redraws, while setCurrentIndex and
 * setMCurrentPosition only redraw. Each method first offers the call to the patch proxy and
 * returns early if it is handled.
 */
package com.dortefen.ralsavex.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.apibridge.res.ImEventDispatcher
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

class RectIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

  private var mCount: Int = 2
  private val mPaint: Paint = Paint()
  private val mRectF: RectF = RectF()
  /**
   * Half the item height, so the short ends of every item are semicircles.
   */
  private val mRectRadius: Float
  /**
   * Stays false until setCount gets a count above one, so the default count of two is never drawn
   * on its own.
   */
  private var showIndicator: Boolean = false
  private var mCurrentPosition: Int = 0
  private var mHighLightColor: Int = 0
  private var mNormalColor: Int = 0
  private var mRectHeight: Float = 0.toFloat()
  private var mRectWidth: Float = 0.toFloat()
  private var mItemSpace: Float = 0.toFloat()

  init {
    val typeArray = context.obtainStyledAttributes(attrs, ImEventDispatcher.RectIndicator)
    val appUtil = UtilExport.APP
    mHighLightColor =
            typeArray.getColor(0, appUtil.getColorById(R.color.h4))
    mNormalColor = typeArray.getColor(2, appUtil.getColorById(R.color.h_))
    mRectHeight = typeArray.getDimension(3, appUtil.getDimension(R.dimen.a1f))
    mRectWidth = typeArray.getDimension(4, appUtil.getDimension(R.dimen.a4v))
    mItemSpace = typeArray.getDimension(1, appUtil.getDimension(R.dimen.a1f))
    // Released once all five attributes have been read, as the styled-attribute API requires.
    typeArray.recycle()

    // drawItem overwrites this color before every shape, so only the anti-aliasing setting lasts.
    mPaint.color = mNormalColor
    mPaint.isAntiAlias = true

    mRectRadius = mRectHeight * 0.5f
  }

  public override fun onDraw(canvas: Canvas?) {
    if (PatchProxy.proxy(arrayOf(canvas), this, changeQuickRedirect, false, 30444,
            arrayOf(Canvas::class.java), Void.TYPE).isSupported) {
      return
    }
    if (showIndicator) {
      for (i in 0 until mCount) {
        drawItem(canvas, i)
      }
    }
  }

  private fun drawItem(canvas: Canvas?, position: Int) {
    if (PatchProxy.proxy(arrayOf(canvas, position), this, changeQuickRedirect, false, 30445,
            arrayOf(Canvas::class.java, Int::class.java), Void.TYPE).isSupported) {
      return
    }
    when {
      position == mCurrentPosition -> {
        mPaint.color = mHighLightColor
        mRectF[(mRectHeight + mItemSpace) * position, 0.0f, (mRectHeight + mItemSpace) * position + mRectWidth] =
          mRectHeight
      }
      position < mCurrentPosition -> {
        mPaint.color = mNormalColor
        mRectF[(mRectHeight + mItemSpace) * position, 0.0f, (mRectHeight + mItemSpace) * position + mRectHeight] = mRectHeight
      }
      else -> {
        mPaint.color = mNormalColor
        mRectF[mRectWidth + mItemSpace * position + (position - 1) * mRectHeight, 0.0f, (mRectHeight + mItemSpace) * position + mRectWidth] = mRectHeight
      }
    }
    canvas?.drawRoundRect(mRectF, mRectRadius, mRectRadius, mPaint)
  }

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (PatchProxy.proxy(arrayOf(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 30441,
            arrayOf(Int::class.java, Int::class.java), Void.TYPE).isSupported) {
      return
    }
    // Width is one wide item plus a height-plus-space step per item after the first; for example
    // 16 + 10 * 2 = 36 for three items, and 16 for one item or none. Adding 0.5 before truncating
    // rounds the height to the nearest pixel.
    setMeasuredDimension((mRectWidth + (mRectHeight + mItemSpace) * (mCount - 1).coerceAtLeast(0)).toInt(), (mRectHeight + 0.5f).toInt())
  }

  fun setCount(count: Int) {
    if (PatchProxy.proxy(arrayOf(count), this, changeQuickRedirect, false, 30443,
            arrayOf(Int::class.java), Void.TYPE).isSupported) {
      return
    }
    // Counts of zero or one hide the indicator. requestLayout is needed because the measured width
    // depends on the count.
    mCount = count
    showIndicator = mCount > 1
    requestLayout()
    invalidate()
  }

  fun setCurrentIndex(index: Int) {
    if (PatchProxy.proxy(arrayOf(index), this, changeQuickRedirect, false, 30442,
            arrayOf(Int::class.java), Void.TYPE).isSupported) {
      return
    }
    setMCurrentPosition(index)
    invalidate()
  }

  /**
   * Description: 设置当前选择的位置
   */
  fun setMCurrentPosition(currentPosition: Int) {
    if (PatchProxy.proxy(arrayOf(currentPosition), this, changeQuickRedirect, false, 30440,
            arrayOf(Int::class.java), Void.TYPE).isSupported) {
      return
    }
    // Not checked against the count.
    this.mCurrentPosition = currentPosition
    invalidate()
  }

  fun getMCurrentPosition(): Int {
    return mCurrentPosition
  }

  companion object {
    @kotlin.jvm.JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
  }

}
