/*
 * Draws a horizontal progress bar: a rounded track with a filled part whose width is the progress
 * fraction of the measured width. setProgress animates the shared mProgress field over 300 ms, and
 * each frame redraws through draw. The radius is reset to half the height at every measure. A fill
 * no longer than the height shows as a circle instead of a bar. Each method first offers the call
 * to the patch proxy and returns early if it is handled.
 */
package com.dortefen.ralsavex.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 进度条
 */
class SimpleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  View(context, attrs, defStyleAttr) {

  private val colorBackground: Int
  private val colorProgress: Int
  private val colorProgressZero: Int
  private var mProgress: Float = 0.toFloat()
  private val paint: Paint
  private var radius = 0f
  private var valueAnimator: ValueAnimator? = null


  init {
    val appUtil = UtilExport.APP
    colorBackground = appUtil.getColorById(R.color.hd)
    colorProgress = appUtil.getColorById(R.color.ed)
    colorProgressZero = appUtil.getColorById(R.color.ed)
    radius = appUtil.getDimension(R.dimen.qa)
    paint = Paint()
    paint.isAntiAlias = true
    paint.color = colorBackground
  }

  private fun showNormalProgress(progress: Float): Boolean {
    val result = PatchProxy.proxy(arrayOf(progress), this, changeQuickRedirect, false, 30500,
      arrayOf(Float::class.java), Boolean::class.java)
    if (result.isSupported) {
      return result.result as Boolean
    }
    // True when the filled width exceeds the height. With width 200 and height 10, progress 0.04
    // gives 8 and false, while 0.1 gives 20 and true. Before the first measure both sizes are
    // zero, so the result is false.
    return progress * measuredWidth > measuredHeight
  }

  override fun draw(canvas: Canvas?) {
    if (PatchProxy.proxy(arrayOf(canvas), this, changeQuickRedirect, false, 30499,
        arrayOf(Canvas::class.java), Void.TYPE).isSupported) {
      return
    }
    super.draw(canvas)
    paint.color = colorBackground
    canvas?.drawRoundRect(0f, 0f, measuredWidth + 0f, measuredHeight + 0f, radius, radius, paint)
    if (mProgress > 0 && showNormalProgress(mProgress)) {
      paint.color = colorProgress
      canvas?.drawRoundRect(0f, 0f, measuredWidth * mProgress + 0f, measuredHeight + 0f, radius, radius, paint)
    } else {
      paint.color = colorProgressZero
      // Zero or short fills show as a circle whose diameter equals the height, once the radius is
      // half the height.
      canvas?.drawCircle(0 + radius, 0 + radius, radius, paint)
    }
  }

  fun getRadius(): Float {
    return radius
  }

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (PatchProxy.proxy(arrayOf(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 30497,
            arrayOf(Int::class.java, Int::class.java), Void.TYPE).isSupported) {
      return
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Replaces the dimension from init and any setRadius value, so the ends of track and fill stay
    // semicircular.
    radius = measuredHeight * 0.5f
  }

  fun setProgress(progress: Float) {
    if (PatchProxy.proxy(arrayOf(progress), this, changeQuickRedirect, false, 30498,
            arrayOf(Float::class.java), Void.TYPE).isSupported) {
      return
    }
    if (mProgress != progress && showNormalProgress(progress)) {
      // Cancelling first keeps two animators from writing mProgress at once. The new animation
      // starts from the current mProgress.
      valueAnimator?.cancel()
      valueAnimator = ValueAnimator.ofFloat(mProgress, progress).setDuration(300)
      valueAnimator?.interpolator = AccelerateDecelerateInterpolator()
      valueAnimator?.addUpdateListener { animation ->
        if (PatchProxy.proxy(arrayOf(this@SimpleProgressBar, animation), null, changeQuickRedirect, true, 30501,
            arrayOf(SimpleProgressBar::class.java, ValueAnimator::class.java), Void.TYPE).isSupported) {
          return@addUpdateListener
        }
        mProgress = animation.animatedValue as Float
        invalidate()
      }
      valueAnimator?.start()
    } else {
      // Short targets, unmeasured views and repeated values jump at once and stop any running
      // animation.
      valueAnimator?.cancel()
      mProgress = progress
      invalidate()
    }
  }

  fun setRadius(radius: Float) {
    // Lasts only until the next measure.
    this.radius = radius
  }

  companion object {
    @kotlin.jvm.JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
  }

}
