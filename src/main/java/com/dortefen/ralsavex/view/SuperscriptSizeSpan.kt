/*
 * Shrinks text to superSize and raises its baseline, so the top of the small text lines up with
 * the top of text at normalSize.
 */
package com.dortefen.ralsavex.view

import android.text.TextPaint
import android.text.style.SuperscriptSpan
import com.meituan.robust.PatchProxy

/**
 * 上标尺寸
 */
class SuperscriptSizeSpan( //普通字体大小
  private val normalSize: Float, //上标字体大小
  private val superSize: Float) : SuperscriptSpan() {

  override fun updateDrawState(tp: TextPaint) {
    if (PatchProxy.proxy(
        arrayOf(tp),
        this,
        changeQuickRedirect,
        false,
        30534,
        arrayOf(TextPaint::class.java),
        Void.TYPE
      ).isSupported
    ) {
      return
    }
    // Both methods do the same work, so measured and drawn positions agree. Ascent is negative:
    // with a normal ascent of -20 and a superscript ascent of -12, the shift adds -8 and raises
    // the text 8 pixels. The inherited SuperscriptSpan shift is never applied because super is not
    // called.
    tp.textSize = normalSize
    val originAscent = tp.ascent()
    tp.textSize = superSize
    tp.baselineShift += (originAscent - tp.ascent()).toInt()
  }

  override fun updateMeasureState(tp: TextPaint) {
    if (PatchProxy.proxy(
        arrayOf(tp),
        this,
        changeQuickRedirect,
        false,
        30535,
        arrayOf(TextPaint::class.java),
        Void.TYPE
      ).isSupported
    ) {
      return
    }
    tp.textSize = normalSize
    val originAscent = tp.ascent()
    tp.textSize = superSize
    tp.baselineShift += (originAscent - tp.ascent()).toInt()
  }

  companion object
  {
    @kotlin.jvm.JvmField
    var changeQuickRedirect : com.meituan.robust.ChangeQuickRedirect? = null
  }
}
