package com.dortefen.ralsavex.vo.info

import androidx.annotation.Keep

@Keep
data class InfoDetailCreditAppraise(
    /**
     * key:title	参数含义:标题
     */
    val title: String?,
    /**
     * key:titleColor	参数含义:标题颜色
     */
    val titleColor: String?,
    /**
     * key:text	参数含义:文案
     */
    val text: String?,
    /**
     * key:textColor	参数含义:文案颜色
     */
    val textColor: String?,
    /**
     * key:backgroundColor	参数含义:背景颜色
     */
    val backgroundColor: String?,
    /**
     * key:borderColor 参数含义: 边框颜色
     */
    val borderColor: String?,
    /**
     * key:icon 参数含义: icon地址
     */
    val icon: String?,
    /**
     * key:jumpText 参数含义: 跳转文案
     */
    val jumpText: String?,
    /**
     * key:jumpUrl 参数含义: 跳转地址
     */
    val jumpUrl: String?,
    /**
     * key:rightJumpIcon 参数含义: 跳转icon地址
     */
    val rightJumpIcon: String?,
    /**
     * key:textItem 参数含义: 文本列表
     */
    val textItem: List<TextItem>?,
    /**
     * key:riskItem 参数含义: 风险列表
     */
    val riskItem: List<LossCreditItem>?
) {
    @Keep
    data class TextItem(
        /**
         * key:text 参数含义: 文案
         */
        val text: String?,
        /**
         * key:textColor 参数含义: 文案颜色
         */
        val textColor: String?
    )

    @Keep
    data class LossCreditItem(
        /**
         * key:text 参数含义: 文本
         */
        val text: String?,
        /**
         * key:textColor 参数含义: 文本颜色
         */
        val textColor: String?,
        /**
         * key:borderColor 参数含义: 边框颜色
         */
        val borderColor: String?
    )
}
