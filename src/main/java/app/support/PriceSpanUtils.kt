/*
 * Turns a string of whole digits, read as hundredths, into a styled price. formatPrice pads the
 * digits, inserts a decimal point and may trim trailing zeros, then passes the result to
 * buildSpannable with the currency as a prefix. buildSpannable adds size, spacer and colour spans,
 * and formatPrice adds an optional extra-bold typeface and a baseline shift over the whole text.
 * buildSpannableSwapped reuses the same layout with its two texts exchanged. The parse helpers
 * return a default on null or unparsable input.
 */
package app.support

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import app.subscription.view.dpToPx
import app.subscription.view.intToPx
import app.ui.text.AppFonts
import com.ralsavex.publish.utils.CustomTypefaceSpan

object PriceSpanUtils {

    @JvmStatic
    @JvmOverloads
    fun formatPrice(
            origin: String?,
            isDropEmpty: Boolean = false,
            currency: String? = "¥",
            extraBoldCurrency: Boolean = false,
            color: Int? = null,
            spaceSize: Float? = null,
            currencySize: Float? = null,
            priceSize: Float? = null,
            baselineShift: Int = 2.intToPx(),
    ): Spanned {
        // Null or non-digit input becomes empty, so the padding below turns it into "0.00".
        val builder = if (origin != null && TextUtils.isDigitsOnly(origin)) {
            StringBuilder(origin)
        } else {
            StringBuilder("")
        }
        // Pad to at least three digits, then put the decimal point before the last two
        while (builder.length < 3) {
            builder.insert(0, 0)
        }
        // Examples: "1999" stays "1999" and becomes "19.99"; "5" is padded to "005" and becomes
        // "0.05".
        builder.insert(builder.length - 2, ".")
        // Unless isDropEmpty is set, "12.00" becomes "12" and "12.50" becomes "12.5", while
        // "12.05" stays unchanged.
        if (!isDropEmpty) {
            if (builder.endsWith(".00")) {
                builder.delete(builder.length - 3, builder.length)
            } else if (builder.endsWith("0")) {
                builder.delete(builder.length - 1, builder.length)
            }
        }
        // The currency goes in as the leading sub text and the price as the main text. The cast
        // holds because buildSpannable returns the result of SpannableString.valueOf.
        val price = buildSpannable(builder.toString(), currency, currencySize, spaceSize, priceSize, color) as SpannableString
        if (extraBoldCurrency) {
            price.setSpan(CustomTypefaceSpan("", AppFonts.akrobatExtraBoldFont), 0, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        price.setSpan(BaselineShiftSpan(baselineShift), 0, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return price
    }

    @JvmStatic
    fun parseIntOrDefault(value: String?, default: Int): Int {
        // Besides null, NumberFormatException covers empty, decimal and out-of-range text, so
        // "3000000000" returns the default.
        value ?: return default
        return try {
            value.toInt()
        } catch (e: NumberFormatException) {
            default
        }
    }

    @JvmStatic
    fun parseLongOrDefault(value: String?, default: Long): Long {
        // This works like parseIntOrDefault but across the Long range.
        value ?: return default
        return try {
            value.toLong()
        } catch (e: NumberFormatException) {
            default
        }
    }

    @JvmStatic
    fun buildSpannableSwapped(
        left: String?,
        right: String?,
        leftSize: Float? = null,
        rightSize: Float? = null,
        spaceSize: Float? = null,
        color: Int? = null
    ): Spannable {
        // Left is passed as sub and right as main, so left comes first with leftSize, then the
        // optional spacer, then right with rightSize.
        return buildSpannable(right, left, leftSize, spaceSize, rightSize, color)
    }

    @JvmStatic
    fun buildSpannable(
            main: String?,
            sub: String?,
            subSize: Float?,
            spaceSize: Float?,
            mainSize: Float?,
            color: Int?,
    ): Spannable {
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(sub)
        // A non-null sub is required whenever subSize or spaceSize is given, because both use its
        // length.
        subSize?.let { stringBuilder.setSpan(AbsoluteSizeSpan(it.dpToPx()), 0, sub!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        spaceSize?.let {
            // The single space at index sub.length is replaced by a span that draws nothing and is
            // spaceSize.dpToPx() wide. Without spaceSize, sub and main touch.
            stringBuilder.append(" ")
            stringBuilder.setSpan(object : ReplacementSpan() {
                override fun getSize(
                        paint: Paint,
                        text: CharSequence?,
                        start: Int,
                        end: Int,
                        fm: Paint.FontMetricsInt?
                ): Int {
                    return it.dpToPx()
                }

                override fun draw(
                        canvas: Canvas,
                        text: CharSequence?,
                        start: Int,
                        end: Int,
                        x: Float,
                        top: Int,
                        y: Int,
                        bottom: Int,
                        paint: Paint
                ) {
                }
            }, sub!!.length, sub.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        stringBuilder.append(main)
        // The range is counted back from the end, so it covers exactly main whether or not the
        // spacer exists. With "¥", the spacer and "19.99", the length is 7 and the span is 2..7.
        mainSize?.let { stringBuilder.setSpan(AbsoluteSizeSpan(it.dpToPx()), stringBuilder.length - main!!.length, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // The colour covers sub, the spacer and main together.
        color?.let { stringBuilder.setSpan(ForegroundColorSpan(it), 0, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return SpannableString.valueOf(stringBuilder)
    }
}
