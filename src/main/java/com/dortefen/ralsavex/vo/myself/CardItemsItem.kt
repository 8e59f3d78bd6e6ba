/*
 * Describes one coupon or card entry, with each property bound to the JSON key in its
 * SerializedName annotation. Every property is a nullable string defaulting to null, so a missing
 * key leaves that value null.
 */
package com.dortefen.ralsavex.vo.myself

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect

/**
 * 卡券中心，各种卡券相关数据
 */
@Keep
data class CardItemsItem(

    @field:SerializedName("money")
    val money: String? = null,

    @field:SerializedName("cardName")
    val cardName: String? = null,

    @field:SerializedName("moneyUnit")
    val moneyUnit: String? = null,

    @field:SerializedName("showRedDot")
    val showRedDot: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("marketingDesc")
    val marketingDesc: String? = null,

    @field:SerializedName("jumpUrl")
    val jumpUrl: String? = null,

    @field:SerializedName("tag")
    val tag: String? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
