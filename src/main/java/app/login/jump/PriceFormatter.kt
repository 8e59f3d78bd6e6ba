/*
 * Turns a price given in cents into styled text. The digits are padded and split into units and
 * cents, trailing zeros are trimmed, and a prefix is put in front. Optional spans size the prefix,
 * add a fixed-width gap after it through DpSizeSpan, and bold the whole string, and
 * BaselineShiftSpan always shifts the whole string's baseline.
 */
package app.login.jump

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import app.ui.text.AppFonts
import com.ralsavex.login.router.CustomTypefaceSpan
import com.ralsavex.module.coreutils.impl.UtilExport

object PriceFormatter {
  fun formatPrice(price: String,
                  fullFloat: Boolean = false,
                  prefix: String = "\u00a5",
                  prefixBold: Boolean = false,
                  prefixSize: Int? = null,
                  prefixPostOffset: Float? = null,
                  decimalSize: Float? = null,
                  zeroSize: Float? = null,
                  offset: Int = UtilExport.MATH.dp2px(2f)): Spanned {
    // Any input with a non-digit character, such as a minus sign or decimal point, is treated as
    // empty and so formats as 0.
    val doubleValue: StringBuilder = if (TextUtils.isDigitsOnly(price)) {
      StringBuilder(price)
    } else {
      StringBuilder("")
    }
    // price is given in cents: pad to at least three digits, then put the decimal point before the last two
    while (doubleValue.length < 3) {
      doubleValue.insert(0, "0")
    }
    // Example: 5 becomes 005 and then 0.05, while 1250 becomes 12.50.
    doubleValue.insert(doubleValue.length - 2, ".")
    // Unless fullFloat is set, 12.00 is shortened to 12 and 12.50 to 12.5, while 0.05 stays
    // unchanged.
    if (!fullFloat) {
      if (doubleValue.endsWith(".00")) {
        doubleValue.delete(doubleValue.length - 3, doubleValue.length)
      } else if (doubleValue.endsWith("0")) {
        doubleValue.delete(doubleValue.length - 1, doubleValue.length)
      }
    }
    val amountShow = doubleValue.toString()
    val valueSpannable = SpannableString.valueOf(SpannableStringBuilder().also {
      it.append(prefix)
      // decimalSize sizes only the prefix characters, not the amount.
      if (decimalSize != null) {
        it.setSpan(
          AbsoluteSizeSpan(dpToPx(decimalSize)),
          0,
          prefix.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
      if (prefixPostOffset != null) {
        // A single space is appended, and DpSizeSpan replaces its width with prefixPostOffset dp.
        it.append(" ")
        it.setSpan(
          DpSizeSpan(prefixPostOffset),
          prefix.length,
          prefix.length + 1,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
      it.append(amountShow)
    })
    if (prefixBold) {
      valueSpannable.setSpan(
        CustomTypefaceSpan("", AppFonts.akrobatExtraBoldFont),
        0,
        valueSpannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // The baseline shift, 2 dp in pixels by default, covers the whole string, including the prefix
    // and the gap.
    valueSpannable.setSpan(
      BaselineShiftSpan(offset),
      0,
      valueSpannable.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return valueSpannable
  }

  /**
   * Converts dp to pixels through UtilExport.
   */
  fun dpToPx(dp: Float) = UtilExport.MATH.dp2px(dp)
}
