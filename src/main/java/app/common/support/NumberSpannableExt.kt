package app.common.support

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/**
 * This number followed by [suffix] (for example "8" and "%" give "8%"); the number part is drawn at
 * [numberFontSize] dp when given, the suffix keeps the view's own size.
 */
fun String.buildSpannable(suffix: String?, numberFontSize: Float? = null): Spannable {
    val builder = SpannableStringBuilder(this)
    numberFontSize?.let {
        builder.setSpan(AbsoluteSizeSpan(it.toInt(), true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (!suffix.isNullOrEmpty()) {
        builder.append(suffix)
    }
    return builder
}
