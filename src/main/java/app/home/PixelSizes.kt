@file:JvmName("PixelSizes")

package app.home

import app.resources.dimen.DimenUtil

/**
 * The pixel size of a dp value on this screen; the value itself, read as pixels, when it cannot be
 * converted (no display metrics yet).
 */
fun getPixelOrDefault(dp: Int): Int {
    return try {
        DimenUtil.dpIntToPx(dp)
    } catch (e: RuntimeException) {
        dp
    }
}
