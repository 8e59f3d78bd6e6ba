/*
 * Represents a quick-filter range group whose children, parsed from JSON, are range buttons (style
 * "114") and range input boxes (style "113"). Its group name and origin name are both its text,
 * and its menu name and title come straight from JSON. Cloning copies the group through the
 * superclass and then gives the copy a list of per-child copies, so the clone does not share the
 * original's list.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.vo.ISearchFilterQuickMenuBtnVo

/**
 * 快速筛选中的区间分组
 */
@Keep
class FilterQuickRangeGroupVo(jsonObject: JsonObject) :
    FilterViewGroupVo<FilterViewVo>(jsonObject), FilterViewVo.SelectedKeyValueCmdProvider,
    Cloneable, ISearchFilterQuickMenuBtnVo, FilterViewVo.OriginNameProvider {
    /**
     * Unlike menuName, a missing title becomes an empty string rather than null.
     */
    val title: String = JsonFieldParser.parseStringOrEmpty(jsonObject, "title")

    // 菜单里选项的名称
    override val menuName: String? = JsonFieldParser.parseStringOrNull(jsonObject, "menuName")
    override fun getGroupName(): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(), this,
            changeQuickRedirect, false, 72602, arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        // Routed through getOriginName, so both names resolve to the group's text.
        return getOriginName()
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(style, childJsonObject), this,
                changeQuickRedirect, false, 72598,
                arrayOf<Class<*>>(
                    String::class.java,
                    JsonObject::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Any style other than "114" or "113" is ignored, so the child list holds only these two
        // types.
        when (style) {
            // 区间按钮
            "114" -> {
                child.add(FilterQuickRangeButtonVo(childJsonObject))
            }

            // 区间输入框
            "113" -> {
                child.add(FilterQuickRangeInputVo(childJsonObject))
            }
        }
    }

    public override fun getOriginName(): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(), this,
            changeQuickRedirect, false, 72601, arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        return text
    }

    private fun deepCloneChildList(): MutableList<FilterViewVo> {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(), this,
            changeQuickRedirect, false, 72600, arrayOf<Class<*>>(),
            MutableList::class.java
        )
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as MutableList<FilterViewVo>
        }
        // Sized to the current child count; each child is copied with its own type's clone method.
        val cloneList: MutableList<FilterViewVo> = ArrayList(child.size)
        for (filterViewVo in child) {
            // Only the two types that processChildJsonObject adds are copied; a child of any other
            // type would be left out of the copy.
            if (filterViewVo is FilterQuickRangeButtonVo) {
                cloneList.add(filterViewVo.clone())
            } else if (filterViewVo is FilterQuickRangeInputVo) {
                cloneList.add(filterViewVo.cloneTyped())
            }
        }
        return cloneList
    }

    // 记得修改 child
    public override fun clone(): FilterQuickRangeGroupVo {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(), this,
            changeQuickRedirect, false, 72599, arrayOf<Class<*>>(),
            FilterQuickRangeGroupVo::class.java
        )
        if (result.isSupported) {
            return result.result as FilterQuickRangeGroupVo
        }
        val newClone = super.clone() as FilterQuickRangeGroupVo
        // The copy from super.clone then receives a newly built list, so adding or removing
        // children on either group leaves the other group's list unchanged.
        newClone.child = deepCloneChildList()
        return newClone
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
