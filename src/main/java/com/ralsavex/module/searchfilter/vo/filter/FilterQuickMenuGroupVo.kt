/*
 * Represents a top-level quick filter menu group whose children are item groups parsed from style
 * "116" entries. The base class hands each child entry to processChildJsonObject, and entries of
 * any other style are dropped. cloneGroup copies the group through super.clone and then swaps in a
 * new child list built from each item group's own JSON, so the copy shares no item objects with
 * the original.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.json.parser.parseString
import app.search.filter.json.parser.parseStringOrEmpty
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.ISearchFilterQuickMenuBtnVo

/**
 * 筛选快捷菜单的分组 vo，子项为 116 样式的 [FilterQuickItemGroupVo]
 */
@Keep
class FilterQuickMenuGroupVo(jsonObject: JsonObject) : FilterViewGroupVo<FilterQuickItemGroupVo>(jsonObject),
    ISearchFilterQuickMenuBtnVo, FilterViewVo.OriginNameProvider, FilterViewVo.SelectedKeyValueCmdProvider,
    Cloneable {

    override val menuName: String

    init {
        menuName = jsonObject.parseStringOrEmpty("menuName")
    }

    /**
     * 展开动画类型
     */
    val showAnimationType: String = jsonObject.parseString("showAnimationType")

    /**
     * 右上角角标图片
     */
    val rtImgCornermark: String = jsonObject.parseString("rtImgCornermark")

    override fun getGroupName(): String = menuName

    override fun getOriginName(): String {
        return menuName
    }

    /**
     * 只处理 116 样式的子项
     */
    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (style == "116") {
            child.add(FilterQuickItemGroupVo(childJsonObject))
        }
    }

    private fun deepCloneChildList(): MutableList<FilterQuickItemGroupVo> {
        // Items are rebuilt through cloneItemGroup in the same order, so the copies lose any
        // runtime tab selection or expand state the originals had.
        val newList = ArrayList<FilterQuickItemGroupVo>(this.child.size)
        this.child.forEach {
            newList.add(it.cloneItemGroup())
        }
        return newList
    }

    /**
     * 不支持 child 的 clone，需要手动设置
     */
    @Throws(CloneNotSupportedException::class)
    fun cloneGroup(): FilterQuickMenuGroupVo {
        val newItemClone = super.clone() as FilterQuickMenuGroupVo
        // Assigned after super.clone, so the copy always ends up holding a new list of new item
        // groups.
        newItemClone.child = deepCloneChildList()
        return newItemClone
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return cloneGroup()
    }
}
