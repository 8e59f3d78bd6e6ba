/*
 * Holds rear icon text and color strings, and lazily turns them into color ints with app color
 * fallbacks.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

@Keep
class RearIconVo {
    val text: String? = null

    val textColor: String? = null

    val frameColor: String? = null

    var actualTextColor: Int = 0
        get() {
            // Zero means not yet resolved, so a color that resolves to 0 is parsed again on each
            // read.
            if (field == 0) {
                field = UtilExport.PARSE.parseColor(textColor, UtilExport.APP.getColorById(R.color.hp))
            }
            return field
        }

    var actualFrameColor: Int = 0
        get() {
            if (field == 0) {
                field = UtilExport.PARSE.parseColor(frameColor, UtilExport.APP.getColorById(R.color.iu))
            }
            return field
        }
}
