package app.base.core.ui.extension.util

import android.view.View
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Small view helpers the search pages use: dp to px, and showing or hiding a view.
 */
object DensityUtils {

    /** [dp] in pixels at the screen's density. */
    @JvmStatic
    fun dp2px(dp: Int): Int = UtilExport.MATH.dp2px(dp.toFloat())

    /**
     * Shows [view] when [visible]; otherwise hides it, keeping its space (INVISIBLE) when
     * [keepSpace] is true and giving it up (GONE) when false. A null view is ignored.
     */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean, keepSpace: Boolean) {
        view ?: return
        view.visibility = when {
            visible -> View.VISIBLE
            keepSpace -> View.INVISIBLE
            else -> View.GONE
        }
    }
}
