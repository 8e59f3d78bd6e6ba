/*
 * Builds a multi-level quick-filter tab from JSON, sorting each child by style into inner groups
 * ("120") or buttons ("112" plain, "117" image-and-text) and flagging which kind it saw. Children
 * are parsed from the init block, after the two backing lists exist. onJsonChildProcessed keeps
 * buttons over groups when both appear and points the inherited child list at the surviving list.
 * The selection checks read whichever kind the flags mark, and the group and origin names are both
 * the item's text. Each method first defers to the PatchProxy hook.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.vo.ISearchFilterQuickMenuBtnVo
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet
import app.search.filter.image.JsonFieldParser

/**
 * 过滤项-快捷筛选-多级菜单
 */
@Keep
class FilterQuickTabGroupVo(jsonObject: JsonObject) : FilterViewGroupVo<FilterViewVo>(jsonObject, false), ISearchFilterQuickMenuBtnVo, FilterViewVo.SelectedKeyValueCmdProvider, FilterViewVo.OriginNameProvider {

    //region
    /**
     * 菜单名称
     */
    override val menuName: String = JsonFieldParser.parseStringOrEmpty(jsonObject, "menuName")
    /**
     * 第一图片，未点击状态
     */
    val img: FilterImgVo? = JsonFieldParser.parseFilterImg(jsonObject, "img")
    /**
     * 第二图片，点击状态
     */
    val activeImg: FilterImgVo? = JsonFieldParser.parseFilterImg(jsonObject, "activeImg")
    /**
     * Set by any "112" or "117" child; isGroupChild is set by any "120" child, and after
     * onJsonChildProcessed at most one of the two stays true.
     */
    var isBtnChild = false
    /**
     * 二级节点是否为分组
     */
    var isGroupChild = false
    //endregion

    private val _childInnerGroups: MutableList<FilterQuickTabInnerGroupVo> = mutableListOf()
    /**
     * 最外层tab内部分组
     */
    val childInnerGroups: List<FilterQuickTabInnerGroupVo>
        get() = _childInnerGroups

    /**
     * Holds both plain and image-and-text buttons, so FilterQuickMenuImgButtonVo must be a
     * FilterMenuButtonItemVo for the adds below to compile.
     */
    private val _childBtnList: MutableList<FilterMenuButtonItemVo> = mutableListOf()
    /**
     * 最外层普通按钮列表
     */
    val childBtnList: List<FilterMenuButtonItemVo>
        get() = _childBtnList

    /**
     * The backing lists are property initializers declared above, so they exist before this block
     * runs; a parse from inside the superclass constructor would run before them and reach lists
     * that are not yet initialized.
     */
    init {
        // 父类构造时不解析子节点，待本类字段初始化后再解析
        processJsonChild(jsonObject)
    }

    fun hasSelectedChild(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72610, arrayOf<Class<*>>(), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Buttons are checked first; with neither flag set, for example when no child had a known
        // style, the result is false.
        return when {
            isBtnChild -> {
                childBtnList.any { it.isSelected }
            }
            isGroupChild -> {
                childInnerGroups.any { it.hasSelectedChild() }
            }
            else -> false
        }
    }

    /**
     * 需要刷新的子项中是否存在选中项
     */
    fun hasSelectedRefreshChild(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72609, arrayOf<Class<*>>(), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return when {
            isBtnChild -> {
                // Only buttons whose needRefresh() is true count, so a selected button that needs
                // no refresh still gives false.
                childBtnList.any { it.needRefresh() && it.isSelected }
            }
            isGroupChild -> {
                childInnerGroups.any { it.hasSelectedRefreshChild() }
            }
            else -> false
        }
    }

    override fun getGroupName(): String {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72611, arrayOf<Class<*>>(), String::class.java)
        return if (result.isSupported) {
            result.result as String
        } else text
    }

    override fun getOriginName(): String {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72612, arrayOf<Class<*>>(), String::class.java)
        return if (result.isSupported) {
            result.result as String
        } else text
    }

    /**
     * 以本组名称加载已选文本
     */
    override fun loadSelectedText(groupName: String?, set: SearchFilterTextHashSet) {
        if (PatchProxy.proxy(arrayOf(groupName as Any?, set), this, changeQuickRedirect, false, 72607, arrayOf(String::class.java, SearchFilterTextHashSet::class.java), Void.TYPE).isSupported) {
            return
        }
        // The groupName argument is ignored; the FilterViewGroupVo implementation is called
        // explicitly with this tab's own text as the group name.
        super<FilterViewGroupVo>.loadSelectedText(getGroupName(), set)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onJsonChildProcessed() {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 72608, arrayOf<Class<*>>(), Void.TYPE)
        if (result.isSupported) {
            return
        }

        //同时存在分组和按钮时，以按钮为准
        if (isGroupChild && isBtnChild) {
            isGroupChild = false
            // Example: children with styles "120" then "112" set both flags, so the parsed inner
            // group is dropped here and child ends up holding just the one button.
            _childInnerGroups.clear()
        }

        when {
            isBtnChild -> {
                // The unchecked cast lets the button list stand in for the list type child
                // expects; with neither flag set, child keeps whatever it held before.
                child = _childBtnList as MutableList<FilterViewVo>
            }
            isGroupChild -> {
                child = _childInnerGroups as MutableList<FilterViewVo>
            }
        }
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (PatchProxy.proxy(
                arrayOf(
                    style as Any,
                    childJsonObject
                ), this, changeQuickRedirect, false, 72606, arrayOf(String::class.java, JsonObject::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Styles other than "120", "112" and "117" are ignored and set no flag.
        when (style) {
            "120" -> {
                // 子组
                isGroupChild = true
                val newGroup = FilterQuickTabInnerGroupVo(childJsonObject)
                _childInnerGroups.add(newGroup)
            }
            "112" -> {
                // 子按钮
                isBtnChild = true
                val newBtn = FilterMenuButtonItemVo(childJsonObject)
                _childBtnList.add(newBtn)
            }
            "117" -> {
                // 快捷入口 图片加文字按钮
                isBtnChild = true
                val newBtn = FilterQuickMenuImgButtonVo(childJsonObject)
                _childBtnList.add(newBtn)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
