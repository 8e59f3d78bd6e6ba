/*
 * Carries one activity's title, price text, colour values, picture and discount text, with style
 * expected to be one of the companion constants A, B or S. @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package com.ralsavex.bestchoice.vo

import androidx.annotation.Keep

@Keep
data class ActInfoVo(
    /**
     * 活动标题
     */
    val actName: String?,
    /**
     * 活动标题色值
     */
    val actNameColor: String?,
    /**
     * 活动价文案
     */
    val actPriceDesc: String?,
    /**
     * 活动价文案色值
     */
    val actPriceDescColor: String?,
    /**
     * 活动价
     */
    val actPrice: String?,
    /**
     * 活动价色值
     */
    val actPriceColor: String?,
    /**
     * 活动图
     */
    val actPic: String,
    /**
     * 优惠信息色值
     */
    val discountInfoColor: String,
    /**
     * 优惠信息
     */
    val discountInfo: String,
    /**
     * 样式：A、B、S
     */
    val style: String
) {
    /**
     * These are plain string constants, and nothing in this class checks style against them.
     */
    companion object {

        const val STYLE_A = "A"
        const val STYLE_B = "B"

        /***
         * 样式S
         * */
        const val STYLE_S = "S"
    }
}
