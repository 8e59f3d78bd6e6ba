/*
 * Brand-wall item holding an image address, a jump address and a click-report key read from the
 * JSON, each nullable; it adds no behaviour to FilterViewVo.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import app.search.filter.image.JsonFieldParser

@Keep
class FilterSystemCateWallJumpItemVo(jsonObject: JsonObject) : FilterViewVo(jsonObject) {
    //region 属性
    /**
     * 图片地址
     */
    val imgUrl: String? = JsonFieldParser.parseStringOrNull(jsonObject, "imgUrl")

    /**
     * 跳转地址
     */
    val jumpUrl: String? = JsonFieldParser.parseStringOrNull(jsonObject, "jumpUrl")

    /**
     * 点击上报key
     */
    val clickCoreItem: String? = JsonFieldParser.parseStringOrNull(jsonObject, "clickCoreItem")
    //endregion

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
