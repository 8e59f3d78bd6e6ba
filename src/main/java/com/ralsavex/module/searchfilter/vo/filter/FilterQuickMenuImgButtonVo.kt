/*
 * Supplies ImgButton, through the ImgButtonDataProvider getters, with a quick-filter menu button's
 * left image for its normal, selected and disabled states. Each URL is parsed once at construction
 * from its own JSON key. A missing key gives null, not an empty string, so the view receives null
 * for an absent image.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.view.ImgButton

/**
 * 快筛的一个菜单按钮，带有不同状态下的左侧图片
 */
@Keep
open class FilterQuickMenuImgButtonVo(jsonObject: JsonObject) :
    FilterMenuButtonItemVo(jsonObject), Cloneable,
    ImgButton.ImgButtonDataProvider {
    internal val leftImgNormalUrl: String? = JsonFieldParser.parseStringOrNull(jsonObject, "imgUrl")
    internal val leftImgSelectedUrl: String? =
        JsonFieldParser.parseStringOrNull(jsonObject, "activeImgUrl")
    internal val leftImgDisabledUrl: String? =
        JsonFieldParser.parseStringOrNull(jsonObject, "disableImgUrl")

    override fun getLeftImgNormalUrl(): String? {
        return leftImgNormalUrl
    }

    override fun getLeftImgSelectedUrl(): String? {
        return leftImgSelectedUrl
    }

    override fun getLeftImgDisabledUrl(): String? {
        return leftImgDisabledUrl
    }

    public override fun clone(): FilterQuickMenuImgButtonVo {
        // When the companion's changeQuickRedirect is set and PatchProxy reports the call as
        // supported, the patch's result replaces the rest of this method.
        val result = PatchProxy.proxy(
            arrayOf<Any?>(), this,
            changeQuickRedirect, false, 72569, arrayOf<Class<*>>(),
            FilterQuickMenuImgButtonVo::class.java
        )
        if (result.isSupported) {
            return result.result as FilterQuickMenuImgButtonVo
        }
        return super<FilterMenuButtonItemVo>.clone() as FilterQuickMenuImgButtonVo
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
