/*
 * Holds one key-value label's text and colour strings, and turns each colour into an Int lazily,
 * once, on first read.
 */
package com.ralsavex.module.meltevio.data.element

import android.graphics.Color
import androidx.annotation.Keep
import com.ralsavex.module.coreutils.impl.UtilExport

@Keep
class LabelsInfoItem(
    /***键值对的样式颜色,可以为空**/
    val borderColor: String? = null,
    /***键值对的背景颜色,可以为空**/
    val bgColor: String? = null,
    val labelText: String? = null,
    val textColor: String? = null
) {
    /***键值对的背景颜色**/
    @delegate:Transient
    val bgColorInt: Int by lazy {
        // A null bgColor falls back to "#00000000", which is fully transparent.
        UtilExport.PARSE.parseColor(bgColor ?: "#00000000", 0)
    }

    /***键值对的样式颜色**/
    @delegate:Transient
    val borderColorInt: Int by lazy {
        // A null borderColor and the second argument both use #111111.
        UtilExport.PARSE.parseColor(borderColor ?: "#111111", Color.parseColor("#111111"))
    }

    /***键值对的文本颜色**/
    @delegate:Transient
    val textColorInt: Int by lazy {
        // Text colour uses the same #111111 default as the border.
        UtilExport.PARSE.parseColor(textColor ?: "#111111", Color.parseColor("#111111"))
    }
}
