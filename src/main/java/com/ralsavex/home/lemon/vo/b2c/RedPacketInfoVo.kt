/*
 * Describes a red packet: a background, a description, a jump address, a price string and its
 * colour, a status, and a nested BtnInfoVo for its button.
 */
package com.ralsavex.home.lemon.vo.b2c

import androidx.annotation.Keep
import app.home.DraweeImageUtils
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

@Keep
class RedPacketInfoVo {
    /**
     * 背景图Url
     */
    var bgUrl: String? = null
        private set

    /**
     * 按钮信息
     */
    var btnInfo: BtnInfoVo? = null
        private set

    /**
     * 红包描述
     */
    var desc: String? = null
        private set


    /**
     * 点击 红包时的 跳转连接
     */
    var jumpUrl: String? = null
        private set

    /**
     * 商家转转价
     */
    var priceF: String? = null
        private set

    /**
     * 红包标题 文本颜色
     */
    var priceColor: String? = null
        /**
         * priceColorParsed below parses this string on every read and passes the R.color.ed
         * resource colour, the same resource BtnInfoVo passes for its background colour.
         */
        private set
    /**
     * 红包标题 文本颜色
     */
    val priceColorParsed: Int
        get() = UtilExport.PARSE.parseColor(priceColor, DraweeImageUtils.getColorFromRes(R.color.ed))

    /**
     * 优惠信息显示状态
     */
    var status: String? = null
        private set
}
