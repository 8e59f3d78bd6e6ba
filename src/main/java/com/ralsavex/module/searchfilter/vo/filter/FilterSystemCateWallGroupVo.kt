/*
 * Brand-wall group that keeps only style "502" children, each built as a
 * FilterSystemCateWallMixBarGroupVo, and exposes the first such child through a property.
 * wallPosition tells whether the wall sits in the tab or on the page, with the tab value passed as
 * the parser's default.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.search.filter.image.JsonFieldParser

@Keep
class FilterSystemCateWallGroupVo(jsonObject: JsonObject) : FilterViewGroupVo<FilterViewVo>(jsonObject) {
    /**
     * 品牌墙显示在tab位置还是页面位置
     * 1：tab位置，2：页面位置
     */
    val wallPosition: String = JsonFieldParser.parseStringOrDefault(jsonObject, "wallPosition", WALL_POSITION_TAB)

    override fun getGroupName(): String {
        // A fixed label rather than the item's text, so the JSON cannot change this group's name.
        return "品牌墙"
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (PatchProxy.proxy(
                arrayOf(
                    style, childJsonObject
                ), this, changeQuickRedirect, false, 72624, arrayOf(
                    String::class.java, JsonObject::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Every other style is dropped without error.
        if ("502" == style) {
            val groupVo = FilterSystemCateWallMixBarGroupVo(childJsonObject)
            child.add(groupVo)
        }
    }

    val searchFilterSystemCateWallMixBarGroupVo: FilterSystemCateWallMixBarGroupVo?
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any>(), this, changeQuickRedirect, false, 72625, arrayOf<Class<*>>(), FilterSystemCateWallMixBarGroupVo::class.java
            )
            return if (result.isSupported) {
                // Null when no child has style "502" or when the match is not a
                // FilterSystemCateWallMixBarGroupVo, since the cast is the safe as? form.
                result.result as FilterSystemCateWallMixBarGroupVo?
            } else child.firstOrNull {
                "502" == it.style
            } as? FilterSystemCateWallMixBarGroupVo
        }

    companion object {
        //region
        /**
         * wallPosition：tab位置
         */
        const val WALL_POSITION_TAB = "1"

        /**
         * wallPosition：页面位置
         */
        const val WALL_POSITION_PAGE = "2"
        //endregion

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
