/*
 * Classifies a filter item's width by comparing getWidth() with two fixed strings. Null or any
 * other value is neither full nor wide.
 */
package com.ralsavex.module.searchfilter.vo

/**
 * 筛选项目的宽度
 */
interface IFilterWidth {

    /**
     * 获取设置的宽度信息
     */
    fun getWidth(): String?

    /**
     * 宽度是全屏宽度
     */
    val isFull: Boolean get() = WIDTH_FULL == getWidth()

    /**
     * 宽度是占据最大剩余空间
     */
    val isWide: Boolean get() = WIDTH_WIDE == getWidth()

    companion object {

        /**
         * 全屏
         */
        const val WIDTH_FULL = "full"

        /**
         * 当前屏幕
         */
        const val WIDTH_WIDE = "wide"

    }

}
