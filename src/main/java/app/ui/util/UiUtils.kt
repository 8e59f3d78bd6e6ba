package app.ui.util

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.util.impl.UtilRegistry

/**
 * Pixel sizes and colors for views built in code.
 */
object UiUtils {

    /**
     * Whole dp to px, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dpIntToPixel(dp: Int): Int = dpToPixel(dp.toFloat())

    /**
     * dp to px with the system density, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dpToPixel(dp: Float): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)

    @JvmStatic
    fun getColorFromRes(@ColorRes colorRes: Int): Int =
        ContextCompat.getColor(UtilRegistry.getAppUtil().getApplicationContext(), colorRes)
}
