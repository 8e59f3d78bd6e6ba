/*
 * Holds the settings for a webview loading dialog: a picture name, a full-screen background image
 * URL, a background color, the loading text and the text color. Each setter stores its value and
 * returns the same instance, so calls can be chained. Strings default to null and both colors
 * default to 0, which as a color int is fully transparent.
 */
package com.ralsavex.module.webview.dialog

import androidx.annotation.ColorInt

class WebviewLoadingDialogVo {
    internal var picName: String? = null
    internal var bgImageUrlFullScreen: String? = null

    /**
     * 背景色值
     */
    @ColorInt
    internal var color = 0

    /**
     * 加载文案
     */
    internal var text: String? = null

    /**
     * 文案色值
     */
    @ColorInt
    internal var textColor = 0
    fun getPicName(): String? {
        return picName
    }

    /**
     * Returns this rather than a copy, so chained calls such as setPicName(a).setText(b) all
     * change the one object.
     */
    fun setPicName(picName: String?): WebviewLoadingDialogVo {
        this.picName = picName
        return this
    }

    fun getBgImageUrlFullScreen(): String? {
        return bgImageUrlFullScreen
    }

    fun setBgImageUrlFullScreen(bgImageUrlFullScreen: String?): WebviewLoadingDialogVo {
        this.bgImageUrlFullScreen = bgImageUrlFullScreen
        return this
    }

    fun getColor(): Int {
        return color
    }

    /**
     * The value is stored as given, with no check; 0 means transparent, and alpha must be included
     * (for example 0xFF000000.toInt() is opaque black).
     */
    fun setColor(@ColorInt color: Int): WebviewLoadingDialogVo {
        this.color = color
        return this
    }

    fun getText(): String? {
        return text
    }

    fun setText(text: String?): WebviewLoadingDialogVo {
        this.text = text
        return this
    }

    fun getTextColor(): Int {
        return textColor
    }

    fun setTextColor(@ColorInt textColor: Int): WebviewLoadingDialogVo {
        this.textColor = textColor
        return this
    }
}
