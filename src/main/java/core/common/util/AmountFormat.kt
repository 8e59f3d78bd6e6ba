// Text helpers of the V4 my page C2B privilege section (MyselfC2BPrivilegeFragment): amount sizing and lenient number parsing.
package core.common.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/**
 * The amount with its number (digits and decimal point) at the view's size and every other character
 * (currency sign, unit) at [ratio] dp.
 */
fun String.formatAmount(ratio: Float): CharSequence {
    val span = SpannableString(this)
    forEachIndexed { index, c ->
        if (!(c.isDigit() || c == '.')) {
            span.setSpan(AbsoluteSizeSpan(ratio.toInt(), true), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return span
}

/** The number in this text, or [default] when it is null or not a number. */
fun String?.toLongOrDefault(default: Long): Long {
    return this?.trim()?.toLongOrNull() ?: default
}
