/*
 * Holds a button's text and its two colours as raw strings, and also exposes each colour as an Int
 * by parsing the string again on every read.
 */
package com.ralsavex.home.lemon.vo.b2c

import androidx.annotation.Keep
import app.home.DraweeImageUtils
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Keep stops code shrinking from removing or renaming the class and its members. All three setters
 * are private, so outside code can read these fields but never assign them.
 */
@Keep
class BtnInfoVo {
    /**
     * 按钮 背景色
     */
    var btnBgColor: String? = null
        private set

    /**
     * 按钮 文字
     */
    var btnText: String? = null
        private set

    /**
     * 按钮 文字 颜色
     */
    var btnTextColor: String? = null
        /**
         * btnTextColorParsed below reads this string and btnBgColorParsed reads btnBgColor;
         * neither getter stores its result.
         */
        private set

    /**
     * 按钮 背景色
     */
    val btnBgColorParsed: Int
        get() = UtilExport.PARSE.parseColor(btnBgColor, DraweeImageUtils.getColorFromRes(R.color.ed))

    /**
     * 按钮 文字 颜色
     */
    val btnTextColorParsed: Int
        get() = UtilExport.PARSE.parseColor(btnTextColor, DraweeImageUtils.getColorFromRes(R.color.i3))
}
