/*
 * Inner group of a quick-filter tab that holds only buttons, built from "112" (plain) and "117"
 * (image-and-text) child JSON into the inherited child list. Selection checks scan that list, and
 * selected text is loaded under this group's text rather than the name passed in. cloneTyped makes
 * a copy whose child list is rebuilt from per-item copies, with clone() routing into it when no
 * patch applies.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet
import app.search.filter.image.JsonFieldParser

/**
 * 过滤项-快捷筛选-多级菜单项-内部分组
 */
@Keep
class FilterQuickTabInnerGroupVo(jsonObject: JsonObject) : FilterViewGroupVo<FilterMenuButtonItemVo>(jsonObject), FilterViewVo.SelectedKeyValueCmdProvider, Cloneable {

    //region

    val selectionType: String = JsonFieldParser.parseStringOrDefault(jsonObject, "selectionType", "2")
    //endregion

    fun hasSelectedChild(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72617, arrayOf<Class<*>>(), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // An empty child list gives false.
        return child.any { it.isSelected }
    }

    /**
     * 需要刷新的子项中是否存在选中项
     */
    fun hasSelectedRefreshChild(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72616, arrayOf<Class<*>>(), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Needs needRefresh() and isSelected to both be true on the same button.
        return child.any { it.needRefresh() && it.isSelected }
    }

    @Suppress("UNCHECKED_CAST")
    private fun deepCloneChildList(): MutableList<FilterMenuButtonItemVo> {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72619, arrayOf<Class<*>>(), List::class.java)
        if (result.isSupported) {
            return result.result as MutableList<FilterMenuButtonItemVo>
        }
        // Sized to the current child count; each element is copied through its own method rather
        // than the list being shared.
        val array = ArrayList<FilterMenuButtonItemVo>(child.size)
        child.forEach {
            // The image button is tested first because it is also a FilterMenuButtonItemVo; tested
            // second, it would go through cloneVo instead of its own clone(). return@forEach moves
            // on so it is not added twice.
            if (it is FilterQuickMenuImgButtonVo) {
                array.add(it.clone())
                return@forEach
            }
            if (it is FilterMenuButtonItemVo) {
                array.add(it.cloneVo())
            }
        }
        return array
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72620, arrayOf<Class<*>>(), Any::class.java)
        return if (result.isSupported) {
            result.result
        } else cloneTyped()
    }

    /**
     * 深拷贝，子项逐个复制
     */
    @Throws(CloneNotSupportedException::class)
    fun cloneTyped(): FilterQuickTabInnerGroupVo {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72618, arrayOf<Class<*>>(), FilterQuickTabInnerGroupVo::class.java)
        if (result.isSupported) {
            return result.result as FilterQuickTabInnerGroupVo
        }
        val newGroup = super.clone() as FilterQuickTabInnerGroupVo
        // Replaces the child list from the superclass clone with the per-item copies, so adding or
        // removing items on the copy leaves the original's list alone.
        newGroup.child = deepCloneChildList()
        return newGroup
    }

    override fun getGroupName(): String {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72615, arrayOf<Class<*>>(), String::class.java)
        return if (result.isSupported) {
            result.result as String
        } else text
    }

    override fun loadSelectedText(groupName: String?, set: SearchFilterTextHashSet) {
        if (PatchProxy.proxy(arrayOf<Any?>(groupName, set), this, changeQuickRedirect, false, 72614, arrayOf(String::class.java, SearchFilterTextHashSet::class.java), Void.TYPE).isSupported) {
            return
        }
        // As in the tab group, the passed groupName is ignored in favour of this group's text.
        super<FilterViewGroupVo>.loadSelectedText(getGroupName(), set)
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (PatchProxy.proxy(
                arrayOf(
                    style as Any,
                    childJsonObject
                ), this, changeQuickRedirect, false, 72613, arrayOf(String::class.java, JsonObject::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Unlike the tab group, no "120" nesting is accepted here; any other style is dropped.
        when (style) {
            "112" -> {
                val newBtn = FilterMenuButtonItemVo(childJsonObject)
                child.add(newBtn)
            }
            "117" -> {
                // 快捷入口 图片加文字按钮
                val newBtn = FilterQuickMenuImgButtonVo(childJsonObject)
                child.add(newBtn)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
