/*
 * Models one group in the second level of the quick filter menu, built from a JsonObject whose
 * child entries become either button items or tab groups. The init block feeds each child through
 * processChildJsonObject, which fills the button or tab list, and onJsonChildProcessed then keeps
 * only one kind and points the inherited child list at it. Tab selection, expand state and the
 * userWantPickup flag are mutable state kept on the instance. Clones are rebuilt from the JSON
 * text saved at construction, so they start from the parsed data rather than the current selection
 * or expand state.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.json.parser.parseFilterImg
import app.search.filter.json.parser.parseString
import app.search.filter.json.parser.parseStringOrDefault
import app.search.filter.json.parser.parseStringOrEmpty
import com.google.gson.JsonObject
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.searchfilter.vo.IFilterWidth
import com.ralsavex.module.searchfilter.vo.ISearchFilterQuickMenuBtnVo
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet
import com.ralsavex.uilib.util.UIImageUtils

/**
 * 筛选快捷菜单的第二层菜单的分组 vo
 */
@Keep
class FilterQuickItemGroupVo(jsonObject: JsonObject) : FilterViewGroupVo<FilterViewVo>(
    jsonObject,
    false
), ISearchFilterQuickMenuBtnVo,
    FilterViewVo.SelectedKeyValueCmdProvider, Cloneable, IFilterWidth {

    /**
     * Captured before any child is processed and never updated, so cloneItemGroup reproduces the
     * group as it was first parsed.
     */
    val jsonString = jsonObject.toString()

    override val menuName = jsonObject.parseStringOrEmpty("menuName")

    val ui = jsonObject.parseString("ui")

    val img = jsonObject.parseFilterImg("img")

    private val width = jsonObject.parseString("width")

    override fun getWidth(): String? = width

    fun getSelectionType(): String {
        return selectionType
    }

    internal val selectionType = jsonObject.parseStringOrDefault("selectionType", "2")


    /**
     * 是否包含按钮类型的子项
     */
    var isBtnChild = false
        private set
    /**
     * Filled by processChildJsonObject in child order; after onJsonChildProcessed, when isBtnChild
     * is true, this is the very list object held in child.
     */
    val _childBtnList: MutableList<FilterMenuButtonItemVo> = ArrayList()

    /**
     * 是否包含 119 样式的 tab 子项
     */
    var isTabChild = false
        private set
    private val _childTabList: MutableList<FilterQuickTabGroupVo> = ArrayList()

    /**
     * 展开状态，"1" 为展开，"0" 为收起
     */
    private var expandState: String? = null

    /**
     * 用户是否手动收起
     */
    var userWantPickup = false

    fun isExpand(): Boolean {
        // expandState starts as null, so a group reports collapsed until setExpand runs; setPickup
        // stores "0", which also reads as collapsed.
        return UI_LARGE_TITLE == expandState
    }

    override val isWide: Boolean
        get() = super.isWide

    override val isFull: Boolean
        get() = super.isFull

    val childBtnList: List<FilterMenuButtonItemVo>
        get() = _childBtnList

    override fun getGroupName(): String = menuName


    val childTabList: List<FilterQuickTabGroupVo>
        get() = _childTabList

    /**
     * 是否包含 121 样式的子项
     */
    var is121BtnChild = false
        private set

    init {
        // 父类构造中不处理子项，等本类字段初始化完成后再处理
        processJsonChild(jsonObject)
    }

    /**
     * 获取选中的tab
     */
    val selectedTabGroupVo: FilterQuickTabGroupVo?
        get() {
            val selectIndex = selectedTabIndex
            return _childTabList.getOrNull(selectIndex)
        }

    /**
     * 获取选中的tab下标，没有tab子项时返回 -1
     */
    val selectedTabIndex: Int
        get() {
            // Returns the index of the first selected tab, falls back to 0 when tabs exist but
            // none is selected, and returns -1 when there are no tabs; for example, with three
            // tabs where only the second is selected, it returns 1.
            return if (isTabChild && _childTabList.isNotEmpty()) {
                for (i in _childTabList.indices) {
                    val vo = _childTabList[i]
                    if (vo.isSelected()) return i
                }
                0
            } else -1
        }

    fun setSelectedTab(index: Int): Boolean {
        // An out-of-range index returns false and leaves the current selection untouched;
        // otherwise every tab is cleared first, so exactly one ends up selected.
        if (index >= 0 && index < _childTabList.size) {
            _childTabList.forEach { it.setSelected(false) }
            _childTabList[index].setSelected(true)
            return true
        }
        return false
    }

    /**
     * Called after all sub view object created.
     */
    override fun onJsonChildProcessed() {
        // When a group has both button and tab children, the buttons win and the tabs are
        // discarded, so at most one of isBtnChild and isTabChild stays true.
        if (isBtnChild && isTabChild) {
            isTabChild = false
            _childTabList.clear()
        }
        if (isBtnChild) {
            // The cast only relabels the element type, so child and _childBtnList are the same
            // list from here on.
            child = _childBtnList as MutableList<FilterViewVo>
        } else if (isTabChild) {
            child = _childTabList as MutableList<FilterViewVo>
            if (_childTabList.isNotEmpty()) {
                // auto select first tab
                val selectedVo = _childTabList.firstOrNull { it.isSelected() }
                // Ensures one tab is selected after parsing, which matches the fallback to index 0
                // in selectedTabIndex.
                if (selectedVo == null) {
                    _childTabList.first().setSelected(true)
                }
            }
        }
    }

    fun preDownload119Img() {
        if (isTabChild) {
            _childTabList.forEach {
                val imgUrl = it.img?.url
                // Tabs without an image URL are skipped; prefetching happens only for tab groups,
                // never for button children.
                if (!imgUrl.isNullOrEmpty()) {
                    UIImageUtils.prefetchToDiskCache(UIImageUtils.getImageUrl(imgUrl, 0))
                }
            }
        }
    }

    /**
     * Reads child, so it sees only what onJsonChildProcessed assigned there; it is true as soon as
     * one selected child needs a refresh.
     */
    fun hasSelectedRefreshChild(): Boolean = child.any {
        (it is FilterMenuButtonItemVo && it.needRefresh() && it.isSelected()) ||
                (it is FilterQuickParentBtnVo && it.needRefresh() && it.isSelected())
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        // Styles 117, 112 and 121 all go into the button list and 119 goes into the tab list; any
        // other style is ignored. Style 121 also sets is121BtnChild.
        when (style) {
            "117" -> {
                this.isBtnChild = true
                _childBtnList.add(FilterQuickMenuImgButtonVo(childJsonObject))
            }
            "112" -> {
                this.isBtnChild = true
                _childBtnList.add(FilterMenuButtonItemVo(childJsonObject))
            }
            "121" -> {
                this.is121BtnChild = true
                this.isBtnChild = true
                _childBtnList.add(FilterQuickParentBtnVo(childJsonObject))
            }
            "119" -> {
                isTabChild = true
                _childTabList.add(FilterQuickTabGroupVo(childJsonObject))
            }
        }
    }

    override fun loadSelectedText(groupName: String?, set: SearchFilterTextHashSet) {
        // The groupName argument is ignored; each child receives this group's menuName instead.
        this.child.forEach {
            if (it is FilterViewVo.SelectedKeyValueCmdProvider) {
                it.loadSelectedText(this.menuName, set)
            }
        }
    }

    /**
     * 设置为展开
     */
    fun setExpand() {
        expandState = UI_LARGE_TITLE
        // Expanding clears any earlier manual collapse.
        userWantPickup = false
    }


    /**
     * [fromUser] 是否为用户自己手动收起
     */
    fun setPickup(fromUser: Boolean) {
        expandState = "0"
        // A collapse not made by the user leaves userWantPickup as it was, so an earlier manual
        // collapse is still remembered.
        if (fromUser) userWantPickup = true
    }

    public override fun clone(): Any {
        return cloneItemGroup()
    }

    fun cloneItemGroup(): FilterQuickItemGroupVo {
        // Parses jsonString again and runs the full constructor, so the copy gets fresh child
        // objects and none of this instance's selection, expand or pickup state.
        return FilterQuickItemGroupVo(UtilExport.GSON.fromJson(jsonString, JsonObject::class.java))
    }

    companion object {
        const val UI_LARGE_TITLE = "1"
    }
}
