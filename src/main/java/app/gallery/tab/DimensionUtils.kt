/*
 * Converts a design-size value to screen pixels by scaling with displayWidth/375; zero returns 0,
 * e.g. 10 on 1080 px gives 29.
 */
package app.gallery.tab

import com.ralsavex.module.coreutils.impl.UtilExport
import kotlin.math.roundToInt

// 按 375 宽度的设计稿比例换算为屏幕像素
object DimensionUtils {
    fun dpToPx(dp: Float): Int {
        if (dp == 0f) return 0
        return (dp / 375f * UtilExport.DEVICE.displayWidth).roundToInt()
    }

    fun dpToPxLegacy(dp: Float): Int {
        if (dp == 0f) return 0
        return (dp / 375f * UtilExport.DEVICE.displayWidth).roundToInt()
    }
}
