/*
 * Converts a stored offset to pixels: a percent of display height wins over a dp value, and a null
 * entry or an unparsable value gives 0.
 */
package reach.config

import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.reach.channel.UICodeConfigDBVo

object UICodeOffsetCalculator {
    fun computeOffsetPx(vo: UICodeConfigDBVo?): Int {
        if (vo == null) return 0
        val locationOffset = vo.locationOffset
        val locationOffsetPercent = vo.locationOffsetPercent
        if (locationOffset.isNullOrEmpty() && locationOffsetPercent.isNullOrEmpty()) return 0
        // A non-empty percent that does not parse returns 0 without falling back to the dp offset;
        // 0.1 on a 2000 px display gives 200.
        if (!locationOffsetPercent.isNullOrEmpty()) {
            return try {
                val percent = locationOffsetPercent.toFloatOrNull()
                if (percent != null) {
                    (percent * UtilExport.DEVICE.displayHeight).toInt()
                } else 0
            } catch (e: Exception) {
                0
            }
        }
        return try {
            val dp = locationOffset?.toFloatOrNull()
            if (dp != null) {
                UtilExport.MATH.dp2px(dp)
            } else 0
        } catch (e: Exception) {
            0
        }
    }
}
