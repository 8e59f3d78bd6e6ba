/*
 * Holds a third-party card's text fields, all nullable and null by default except moneySymbol,
 * which starts as "¥". All but titlePicUrl are var and can be changed after construction. The
 * helper methods read bubble, identifier and tagText through a shared string utility and check
 * descType.
 */
package com.ralsavex.lemonhome.vo.bm

import androidx.annotation.Keep
import com.ralsavex.module.coreutils.impl.UtilExport

@Keep
data class LemonThirdPartCardVo(
    var buttonText: String? = null,
    var identifier: String? = null,
    var picUrl: String? = null,
    val titlePicUrl: String? = null,
    var subTitle: String? = null,
    var descType: String? = null,
    var tagText: String? = null,
    var postId: String? = null,
    var type: String? = null,
    var service: String? = null,
    var title: String? = null,
    var jumpUrl: String? = null,
    var desc: String? = null,
    var bubble: String? = null,
    var ab: String? = null,
    var exchangeText: String? = null,
    var exchangeJumpUrl: String? = null,
    var newUserIcon: String? = null,
    var extraDesc: String? = null,
    var moneySymbol: String? = "¥",
    /** "1" while the card's offer is active. */
    var state: String? = null,
    /** When the offer expires, in epoch milliseconds, as sent by the server. */
    var time: String? = null
) {
    /**
     * What counts as empty, null included, is decided by UtilExport.STRING.isEmpty.
     */
    fun isBubbleEmpty(): Boolean {
        return UtilExport.STRING.isEmpty(bubble)
    }

    fun isIdentifierEmpty(): Boolean {
        return UtilExport.STRING.isEmpty(identifier)
    }

    /**
     * True only when descType is exactly "1"; null or any other value gives false.
     */
    fun isPrice(): Boolean {
        return "1" == descType
    }

    fun isTagTextEmpty(): Boolean {
        return UtilExport.STRING.isEmpty(tagText)
    }
}
