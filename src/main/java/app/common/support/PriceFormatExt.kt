package app.common.support

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import app.subscription.view.dpToPx

/**
 * This string, a price in hundredths (fen), as "¥" + yuan: "1250" gives "¥12.5" ("¥12.50" when
 * [dropZeroDecimals] is false), "100" gives "¥1"; null or non-digit text counts as "0".
 * The "¥" is drawn [symbolSizeOffset] dp smaller than the view's text size and the decimals
 * [decimalSizeOffset] dp smaller; [isBold] draws the whole price bold. [bigFontSize] and
 * [smallFontSize] are the same two offsets under the names some callers use.
 */
fun String?.formatPrice(
    isBold: Boolean = false,
    symbolSizeOffset: Float = 0f,
    decimalSizeOffset: Float = 0f,
    bigFontSize: Float = symbolSizeOffset,
    smallFontSize: Float = decimalSizeOffset,
    dropZeroDecimals: Boolean = true,
): Spanned {
    val digits = StringBuilder(if (this != null && this.isNotEmpty() && TextUtils.isDigitsOnly(this)) this else "0")
    while (digits.length < 3) {
        digits.insert(0, '0')
    }
    val yuan = digits.substring(0, digits.length - 2).trimStart('0').ifEmpty { "0" }
    var decimals = digits.substring(digits.length - 2)
    if (dropZeroDecimals) {
        decimals = decimals.trimEnd('0')
    }
    val builder = SpannableStringBuilder("¥")
    builder.setSpan(SizeOffsetSpan(bigFontSize), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(yuan)
    if (decimals.isNotEmpty()) {
        val start = builder.length
        builder.append('.').append(decimals)
        builder.setSpan(SizeOffsetSpan(smallFontSize), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (isBold) {
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}

/** Draws its text [offsetDp] dp smaller than the surrounding text (never below 1 px). */
class SizeOffsetSpan(private val offsetDp: Float) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = shrink(paint)

    override fun updateMeasureState(paint: TextPaint) = shrink(paint)

    private fun shrink(paint: TextPaint) {
        if (offsetDp != 0f) {
            paint.textSize = (paint.textSize - offsetDp.dpToPx()).coerceAtLeast(1f)
        }
    }
}
