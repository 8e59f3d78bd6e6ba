package com.ralsavex.melteVio.data

import androidx.annotation.Keep
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

@Keep
class RearIconVo {
    val text: String? = null

    private val borderColor: String? = null
    private val textColor: String? = null

    /**
     * Parsed once on first use and cached; a null field parses the hex default instead.
     */
    private val _textColor: Int by lazy {
        UtilExport.PARSE.parseColor(textColor ?: "#FF674B", UtilExport.APP.getColorById(R.color.eq))
    }

    // Parsed text colour, falling back to the default resource colour
    fun getTextColor(): Int = _textColor

    /**
     * Same caching as the text colour, with its own hex default.
     */
    private val _borderColor: Int by lazy {
        UtilExport.PARSE.parseColor(borderColor ?: "#FFCFC1", UtilExport.APP.getColorById(R.color.fl))
    }

    // Parsed border colour, falling back to the default resource colour
    fun getBorderColor(): Int = _borderColor
}
