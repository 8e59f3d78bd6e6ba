/*
 * Models a filter subgroup whose children are either buttons (styles 224, 225, 226) or tabs (style
 * 216), parsed from the JSON it is built with. processChildJsonObject sorts each child into a
 * button list or a tab list and sets the mode flags. onJsonChildProcessed then makes one list the
 * child list, and buttons win over tabs. In tab mode setSelectedTab keeps one tab selected, and
 * selectedTabIndex and selectedTabGroupVo read that choice back.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.IFilterWidth
import com.ralsavex.uilib.util.UIImageUtils

@Keep
class FilterAllGroupTitleSubgroupVo(
    jsonObject: JsonObject
) : FilterBaseAllRightContentViewGroupVo<FilterViewVo>(jsonObject, false), FilterViewVo.SearchFilterDefaultable,
    IFilterWidth
{
    val img: FilterImgVo? = JsonFieldParser.parseFilterImg(jsonObject, "img")

    val selectionType: String = JsonFieldParser.parseStringOrDefault(jsonObject, "selectionType", "2")

    var is226BtnChild: Boolean = false
        private set

    var isBtnChild: Boolean = false
        private set

    var isTabChild: Boolean = false
        private set

    private val _childBtnList: MutableList<FilterAllButtonVo> = mutableListOf()
    val childBtnList: List<FilterAllButtonVo>
        get() = _childBtnList

    private val _childTabList: MutableList<FilterAllTabGroupVo> = mutableListOf()
    val childTabList: List<FilterAllTabGroupVo>
        get() = _childTabList

    // Kotlin runs initializers in declaration order, so this block runs after the list fields
    // above exist. Moving it above them would leave the lists uninitialized if parsing adds
    // children.
    init {
        processJsonChild(jsonObject)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onJsonChildProcessed() {
        // A subgroup that mixes buttons and tabs loses its tabs, so the flags and child never
        // describe both modes at once.
        if (isBtnChild && isTabChild) {
            isTabChild = false
            _childTabList.clear()
        }
        if (isBtnChild) {
            // The cast does not copy, so child and childBtnList expose the same list.
            child = _childBtnList as MutableList<FilterViewVo>
        } else if (isTabChild) {
            // Tab 页签数据
            child = _childTabList as MutableList<FilterViewVo>
            if (_childTabList.isNotEmpty()) {
                // Sets a default tab: if no parsed tab is selected, the first one becomes
                // selected, so selectedTabIndex starts at 0.
                if (_childTabList.none {
                        it.isSelected()
                    }) {
                    _childTabList.first().setSelected(true)
                }
            }
        }
    }

    fun preDownload119Img() {
        // Only tab children are scanned, and tabs with a null or empty image URL are skipped.
        if(isTabChild){
            childTabList.forEach {
                val url = it.img?.url
                if(url?.isNotEmpty() == true){
                    val uri = UIImageUtils.getImageUrl(url, 0)
                    UIImageUtils.prefetchToDiskCache(uri)
                }
            }
        }
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        when (style) {
            "225" -> {
                isBtnChild = true
                FilterAllImgButtonVo(childJsonObject).also {
                    _childBtnList.add(it)
                }
            }

            "224" -> {
                isBtnChild = true
                FilterAllButtonVo(childJsonObject).also {
                    _childBtnList.add(it)
                }
            }

            "226" -> {
                is226BtnChild = true
                isBtnChild = true
                FilterAllParentBtnVo(childJsonObject).also {
                    _childBtnList.add(it)
                }
            }

            "216" -> {
                isTabChild = true
                FilterAllTabGroupVo(childJsonObject).also {
                    _childTabList.add(it)
                }
            }
        }
    }

    fun hasSelectedRefreshChild(): Boolean {
        // && binds tighter than ||, so each branch needs its type check, needRefresh and
        // isSelected all to be true.
        return child.any { it is FilterMenuButtonItemVo && it.needRefresh() && it.isSelected() || it is FilterQuickParentBtnVo && it.needRefresh() && it.isSelected() }
    }

    val selectedTabGroupVo: FilterAllTabGroupVo?
        get() = _childTabList.getOrNull(selectedTabIndex)

    val selectedTabIndex: Int
        get() {
            // 如果是 Tab 模式，则使用 Tab 的索引，否则固定为 -1
            return if (isTabChild && childTabList.isNotEmpty()) {
                // Returns the first selected tab, so selections [false, true, true] give 1. If no
                // tab is selected it falls back to 0.
                var index = 0
                while (index < childTabList.size) {
                    if (childTabList[index].isSelected()) {
                        return index
                    }
                    index++
                }
                0
            } else -1
        }

    fun setSelectedTab(index: Int): Boolean {
        // An index out of range returns false and changes nothing. Otherwise that one tab ends up
        // as the only selected tab.
        if (index in _childTabList.indices) {
            _childTabList.forEach {
                it.setSelected(false)
            }
            _childTabList[index].setSelected(true)
            return true
        }
        return false
    }


}
