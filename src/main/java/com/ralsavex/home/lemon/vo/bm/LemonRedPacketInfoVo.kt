/*
 * Red-packet info model whose properties anyone can read but only this class can set.
 * titleColorParsed turns the raw titleColor string into a color int each time it is read.
 */
package com.ralsavex.home.lemon.vo.bm

import androidx.annotation.Keep

import com.dortefen.ralsavex.R
import com.ralsavex.home.lemon.vo.b2c.BtnInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport

import app.util.res.ColorResources

/**
 * JavaBean: LemonRedPacketInfoVo
 * Description: 红包信息
 */
@Keep
class LemonRedPacketInfoVo {
    /**
     * 标题
     */
    var title: String? = null
        private set

    /**
     * 背景图
     */
    var bgUrl: String? = null
        private set

    /**
     * 左边icon
     */
    var titleIcon: String? = null
        private set

    /**
     * 标题颜色
     */
    var titleColor: String? = null
        /**
         * Raw color string. It is parsed afresh on every read of titleColorParsed, and the result
         * is not cached.
         */
        private set

    /**
     * 解析后的标题颜色，解析失败时使用资源中的默认色
     */
    val titleColorParsed: Int get() = UtilExport.PARSE.parseColor(titleColor, ColorResources.getColor(R.color.i3))

    /**
     * 中间按钮
     */
    var btnInfo: BtnInfoVo? = null
        private set

    /**
     * 点击后的跳转链接
     */
    var jumpUrl: String? = null
        private set

    /**
     * 当前状态
     */
    var status: String? = null
        /**
         * Stored as a raw string, and no allowed values are checked here.
         */
        private set
}
