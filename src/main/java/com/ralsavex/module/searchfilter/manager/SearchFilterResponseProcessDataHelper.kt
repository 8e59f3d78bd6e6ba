/*
 * Restores the selection state of filter view objects after a filter response, using values
 * remembered in the manager's data provider. On first use it walks the holder's filter view tree
 * once and indexes, by style, the views whose style is in a fixed key set. Each restore step then
 * takes the first view of its style and casts it to the type it expects. restoreSelections runs
 * the steps in a fixed order while the holder's mode is 1 and sets it to 2 afterwards.
 */
package com.ralsavex.module.searchfilter.manager

import app.live.warning.WarningFactory
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.vo.filter.FilterAllCateLineVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupTitleSubgroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreAreaVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreOpenAllVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCorePriceRadioVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreSortGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickItemGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

class SearchFilterResponseProcessDataHelper(
    val searchFilterManager: SearchFilterManager,
    val listHolder: SearchFilterListHolder?,
) {

    /**
     * The key set is shared by all instances and filled once when the companion is initialized;
     * only views with one of these styles can be found through filterMap.
     */
    companion object {
        // 需要收集的筛选控件样式
        @JvmField
        val styleKeys = HashSet<String>()
        init {
            styleKeys.addAll(listOf("301", "309", "304", "305"))
            styleKeys.addAll(listOf("200", "209", "116", "214"))
        }
    }

    /**
     * Built once on first access from the holder's filterViews at that moment; a null holder or
     * list gives an empty map, and later changes to the list are not picked up.
     */
    val filterMap: Map<String, List<FilterViewVo>> by lazy {
        buildFilterMap(listHolder?.filterViews)
    }

    private fun buildFilterMap(list: List<FilterViewVo>?): Map<String, List<FilterViewVo>> {
        val map = HashMap<String, MutableList<FilterViewVo>>()
        collectViews(list, map)
        return map
    }

    /**
     * Depth-first walk: a view is appended before its children are visited, so each list keeps
     * tree order and firstOrNull returns the earliest match. A group whose style is collected is
     * added itself and its children are still searched.
     */
    fun collectViews(list: List<FilterViewVo>?, map: MutableMap<String, MutableList<FilterViewVo>>) {
        if (list.isNullOrEmpty()) {
            return
        }
        list.forEach { vo ->
            if (styleKeys.contains(vo.style)) {
                map.getOrPut(vo.style) { arrayListOf() }.add(vo)
            }
            if (vo is FilterViewGroupVo<*>) {
                collectViews(vo.child, map)
            }
        }
    }

    /**
     * 恢复筛选展示数据
     */
    fun restoreSelections() {
        val holder = listHolder ?: return
        if (holder.isSpecialMode) {
            return
        }
        holder.mode = 1
        // An exception in any step is logged and the remaining steps are skipped, but finally
        // still sets mode to 2.
        try {
            restoreSortSelection()
            refreshPriceRadio()
            restoreAreaSelection()
            restoreOpenAllSelection()
            restoreCateSelection()
            restoreQuickTabSelections()
        } catch (e: Exception) {
            WarningFactory.create().throwable(e).log()
        } finally {
            holder.mode = 2
        }
    }

    /**
     * 恢复分类选中状态
     */
    fun restoreCateSelection() {
        val vo = filterMap["209"]?.firstOrNull() as? FilterAllCateLineVo
            ?: return
        val provider = searchFilterManager.dataProvider
        // When the category line is not selected, the remembered leaf and the holder's pgCate are
        // both cleared.
        if (!vo.isSelected) {
            // 未选中时，清空上次选中的叶子
            provider.rightItem = null
            listHolder?.data?.pgCate = null
            return
        }
        // With no remembered leaf or no selected pgCate, the method returns before pgCate is
        // recorded on the holder.
        val lastRightItem = provider.rightItem ?: return
        val pgCate = vo.selectedPgCate?.pgCate ?: return
        // 记录当前选中的分类
        listHolder?.data?.pgCate = pgCate
        // The remembered item is applied only on an exact pgCate match; otherwise the selection
        // from the response stays.
        if (pgCate == lastRightItem.pgCate) {
            // 叶子分类相等，直接恢复
            vo._setSelectedPgCate(lastRightItem)
        }
    }

    /**
     * 恢复地区选中状态
     */
    fun restoreAreaSelection() {
        val vo = filterMap["304"]?.firstOrNull() as? FilterCoreAreaVo
            ?: return
        // Nothing changes unless a last tab id was stored; then the view is marked selected and
        // shows lastScene as its text.
        val areaId = searchFilterManager.dataProvider.lastTabId ?: return
        vo.isSelected = true
        vo.areaId = areaId
        vo.showText = searchFilterManager.dataProvider.lastScene
    }

    /**
     * 恢复全部筛选入口选中状态
     */
    fun restoreOpenAllSelection() {
        val vo = filterMap["305"]?.firstOrNull() as? FilterCoreOpenAllVo
            ?: return
        // True only when the first style-200 view is a FilterAllGroupVo with a non-empty
        // currentRequestMap; a missing view or a null or empty map gives false, and the result
        // always overwrites isSelected.
        val selected = filterMap["200"]?.firstOrNull().let {
            val groupVo = it as? FilterAllGroupVo
            groupVo != null && groupVo.currentRequestMap?.isNotEmpty() == true
        }
        vo.isSelected = selected
    }

    /**
     * 刷新价格展示
     */
    fun refreshPriceRadio() {
        val vo = filterMap["309"]?.firstOrNull() as? FilterCorePriceRadioVo
            ?: return
        vo.refreshOrderFromChild()
    }

    /**
     * 恢复排序选中状态
     */
    fun restoreSortSelection() {
        val vo = filterMap["301"]?.firstOrNull() as? FilterCoreSortGroupVo
            ?: return
        // An already selected view keeps its state. Otherwise the child whose value equals the
        // stored sort item's value becomes reserve, and with no match reserve is left unchanged.
        if (vo.isSelected) {
            return
        }
        searchFilterManager.dataProvider.sortItem?.also { lastSort ->
            vo.child.firstOrNull { it.value == lastSort.value }
                ?.let { vo.reserve = it }
        }
    }

    /**
     * 恢复快速筛选 Tab 选中状态
     */
    fun restoreQuickTabSelections() {
        // pendingParams holds a style, a group text and a pair of sub-style and tab text. For
        // example, ("116", "A", ("s", "B")) selects the tab with style "s" and text "B" in every
        // style-116 group that has text "A" and is a tab child.
        val pendingParams = searchFilterManager.dataProvider.pendingParams ?: return
        val style1 = pendingParams.first
        val text1 = pendingParams.second
        val subStyle = pendingParams.third.first
        val tabText = pendingParams.third.second
        if ("116" == style1) {
            filterMap["116"]?.forEach { v ->
                (v as? FilterQuickItemGroupVo)?.apply {
                    if (text1 == text && isTabChild) {
                        // 移动选中的tab
                        val selectedTabIndex = childTabList.indexOfFirst {
                            subStyle == it.style && tabText == it.text
                        }
                        // When no tab matches, -1 is passed to setSelectedTab.
                        setSelectedTab(selectedTabIndex.takeIf { it >= 0 } ?: -1)
                    }
                }
            }
        }

        // The same values are read again, and style1 equals style2, so at most one of the two
        // blocks acts.
        val style2 = pendingParams.first
        val text2 = pendingParams.second
        val subStyle2 = pendingParams.third.first
        val tabText2 = pendingParams.third.second
        if ("214" == style2) {
            filterMap["214"]?.forEach { v ->
                (v as? FilterAllGroupTitleSubgroupVo)?.apply {
                    if (text2 == text && isTabChild) {
                        // 移动选中的tab
                        val selectedTabIndex = childTabList.indexOfFirst {
                            subStyle2 == it.style && tabText2 == it.text
                        }
                        setSelectedTab(selectedTabIndex.takeIf { it >= 0 } ?: -1)
                    }
                }
            }
        }
    }
}
