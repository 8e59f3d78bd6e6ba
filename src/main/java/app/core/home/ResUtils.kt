package app.core.home

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import app.home.getColorFromRes
import app.home.getDimenFloat

/** Colors and dimensions read from the app's resources. */
object ResUtils {

    @JvmStatic
    fun getColorFromRes(@ColorRes colorRes: Int): Int = colorRes.getColorFromRes()

    @JvmStatic
    fun getDimenFloat(@DimenRes dimenRes: Int): Float = dimenRes.getDimenFloat()
}
