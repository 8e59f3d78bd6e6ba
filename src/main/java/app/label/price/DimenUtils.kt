/*
 * Converts dp and sp values to pixels through DimenUtil; the sp path also applies the
 * configuration's font scale before rounding.
 */
@file:JvmName("DimenUtils")
package app.label.price

import android.content.res.Resources
import app.resources.dimen.DimenUtil

fun dpToPx(dp: Float, resources: Resources): Float {
    return DimenUtil.dpToPxFloat(dp)
}

fun spToPx(sp: Int, resources: Resources): Int {
    return DimenUtil.roundToPx(DimenUtil.dpIntToPxFloat(sp) * resources.configuration.fontScale)
}
