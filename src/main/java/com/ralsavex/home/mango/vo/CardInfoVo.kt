/*
 * Describes one feed card: a type code, a feed style, and payload fields for a common good, a
 * group card, a resource card or a placeholder.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep
import com.ralsavex.home.lemon.vo.feed.LemonNewGroupMelteVioVo

@Keep
class CardInfoVo {
    /**
     * 类型，暂时对齐二手流：0-普通商品，1-氛围商品卡，2-非商品卡，3-活动商品卡，4-拍品卡，5-组拼团卡
     */
    var type: String? = null

    /**
     * 普通商品信息，非空即代表为普通商品
     */
    val commonGood: GoodCardInfo? = null


    var cargoGroupCardV2: LemonNewGroupMelteVioVo? = null

    /**
     * 运营卡片信息，非空即代表为运营卡片
     */
    var resourceCard: OperateCardVo? = null

    /**
     * 占位卡片信息,用去配合分页使用
     */
    var placeHolderInfo : PlaceHolderInfoVo? =null


    var feedStyle: String? = null

    /**
     * Compares against the string "0", so a null type or any other type is not a good card.
     */
    val isGoodCard: Boolean
        get() = type == "0"
}
