/*
 * Builds a compact-mode filter group by turning each child JSON object into a concrete view object
 * chosen by its style string. Styles 108, 109, 123, 101, 115 and 125 are always added, while range
 * groups (107) and menu buttons (102) are kept only if they end up with at least one child.
 * Unknown styles are dropped, and the group reports no name.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 紧凑模式筛选分组
 */
@Keep
class FilterQuickGroupVo(
    jsonObject: JsonObject,
) : FilterViewGroupVo<FilterViewVo>(jsonObject) {

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    style,
                    childJsonObject
                ), this, changeQuickRedirect, false, 72522, arrayOf<Class<*>?>(
                    String::class.java,
                    JsonObject::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Matching is by exact string, so for example "108 " or the number 108 stored as other
        // text matches no branch and the child is skipped.
        when (style) {
            "108" -> {
                child.add(FilterQuickMenuGroupVo(childJsonObject))
            }

            "109" -> {
                child.add(FilterQuickBottomMenuButtonVo(childJsonObject))
            }

            "123" -> {
                child.add(FilterQuickHeightRecommendationsGroupVo(childJsonObject))
            }

            "107" -> {
                // The object is built in full first and then thrown away if it has no children, so
                // a range group whose JSON has no usable entries leaves no trace in this group.
                val vo = FilterQuickRangeGroupVo(childJsonObject)
                if (vo.child.isNotEmpty()) {
                    child.add(vo)
                }
            }

            "102" -> {
                // The same rule applies here: a menu button with an empty child list is not added.
                val vo = FilterQuickMenuButtonVo(childJsonObject)
                if (vo.child.isNotEmpty()) {
                    child.add(vo)
                }
            }

            "101" -> {
                child.add(FilterQuickRadioButtonVo(childJsonObject))
            }

            "115" -> {
                child.add(FilterQuickImgRadioButtonVo(childJsonObject))
            }

            "125" -> {
                child.add(FilterQuickAddressButtonVo(childJsonObject))
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Always null, unlike the named tab groups.
     */
    override fun getGroupName(): String? = null
}
