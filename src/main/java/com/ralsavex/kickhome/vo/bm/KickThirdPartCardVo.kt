/*
 * Holds one third-party card's display data, with every field nullable and defaulting to null
 * except moneySymbol, which defaults to "¥". Most fields are vars, so callers can fill or change
 * them after construction. Small predicates answer display questions: bubble, identifier and tag
 * emptiness through the shared string utility, and whether the description is a price.
 */
package com.ralsavex.kickhome.vo.bm

import androidx.annotation.Keep
import com.ralsavex.module.coreutils.impl.UtilExport

@Keep
data class KickThirdPartCardVo(

    /**
     * 按钮文本
     */
    var buttonText: String? = null,

    /**
     * 卡片标识
     */
    var identifier: String? = null,

    /**
     * 图片URL
     */
    var picUrl: String? = null,

    /**
     * 标题图片URL
     */
    val titlePicUrl: String? = null,

    /**
     * 副标题
     */
    var subTitle: String? = null,

    /**
     * 描述类型，"1"表示价格
     */
    var descType: String? = null,

    /**
     * 标签
     */
    var tagText: String? = null,

    var postId: String? = null,

    /**
     * 卡片类型
     */
    var type: String? = null,

    var service: String? = null,

    /**
     * 标题
     */
    var title: String? = null,

    /**
     * 点击跳转地址
     */
    var jumpUrl: String? = null,

    /**
     * 描述
     */
    var desc: String? = null,

    /**
     * 气泡文本
     */
    var bubble: String? = null,

    /**
     * 实验信息
     */
    var ab: String? = null,

    var exchangeText: String? = null,

    var exchangeJumpUrl: String? = null,

    /**
     * 新人icon
     */
    var newUserIcon: String? = null,

    /**
     * 额外描述
     */
    var extraDesc: String? = null,

    /**
     * 货币符号
     */
    var moneySymbol: String? = "¥"
) {
    fun isBubbleEmpty(): Boolean {
        return UtilExport.STRING.isEmpty(this.bubble)
    }

    fun isIdentifierEmpty(): Boolean {
        return UtilExport.STRING.isEmpty(this.identifier)
    }

    /**
     * Putting the literal first means a null descType returns false instead of failing.
     */
    fun isPrice():Boolean{
        return "1" == descType
    }

    fun isTagTextEmpty():Boolean{
        return UtilExport.STRING.isEmpty(this.tagText)
    }
}
