/*
 * Applies a filter selection for one category. It picks the items to select and brings the
 * selection handler's kept keys and each item's userSelect mark in line with them. It then
 * refreshes the filter views, reports the goods filter through zpm and finally notifies the change
 * listener. The key-syncing block runs inline but is guarded by the handler's own patch hook, so a
 * patched handler replaces only that step while reporting and notification still run.
 */
package app.searchfilter.selection

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

class SearchFilterApplier(@JvmField val manager: SearchFilterManager) {
    fun apply(cateId: String, selection: SearchFilterSelection? = null) {
        if (PatchProxy.proxy(arrayOf<Any?>(cateId, selection), this, changeQuickRedirect, false, 70866, arrayOf<Class<*>>(String::class.java, SearchFilterSelection::class.java), Void.TYPE).isSupported) {
            return
        }
        val zpm = manager.getZpm()
        // Items passed in the selection win. When there is no selection or it holds no items, the
        // set is built from the data provider using zpm's text-selected callback.
        val selectData = (if (selection != null) selection.filterData else null)
                ?: manager.dataProvider
                        .buildTextHashSet(zpm.textSelectedCallback)
        val selectionHandler = manager.managerHolder.autoSelectManager
        // 同步选中的 key 并刷新各筛选项的选中状态
        if (!PatchProxy.proxy(arrayOf<Any?>(cateId, selectData), selectionHandler, SearchFilterSelectionHandler.changeQuickRedirect, false, 70845, arrayOf<Class<*>>(String::class.java, SearchFilterTextHashSet::class.java), Void.TYPE).isSupported) {
            val selectedKeys = selectionHandler.selectedKeys
            val filterViewVos = selectionHandler.manager.dataProvider.getFilterData().filterViews.filterNotNull()
            // Only this category id sets enabled to true; other ids leave the flag as it was.
            if (cateId == "2000") {
                selectionHandler.enabled = true
            }
            // With no kept keys, every item is marked "1" and the views refresh against an empty
            // set; a null selectedKeys stays null.
            if (selectedKeys == null || selectedKeys.isEmpty()) {
                for (item in selectData) {
                    item.userSelect = "1"
                }
                selectionHandler.refreshSelection(filterViewVos, emptySet())
            } else if (selectData.isEmpty()) {
                // No items are selected, so every kept key is dropped before the views refresh.
                selectedKeys.clear()
                selectionHandler.refreshSelection(filterViewVos, emptySet())
            } else {
                // Keys that are no longer among the items' values are pruned. For example, kept
                // keys {a, b, c} with item values [a, c, d] leave {a, c}; a and c are then marked
                // "0" and d "1".
                val values = selectData.map { it.value }
                val keyIterator = selectedKeys.iterator()
                while (keyIterator.hasNext()) {
                    if (!values.contains(keyIterator.next())) {
                        keyIterator.remove()
                    }
                }
                for (vo in selectData) {
                    // Items of the three listed types keep a userSelect that is already set. Any
                    // other item, or one whose mark is still null, is re-marked from the pruned
                    // keys.
                    if ((vo.type != "sysCateWall" && vo.type != "hotRankList" && vo.type != "standardProperties") || vo.userSelect == null) {
                        vo.userSelect = if (vo.value?.let { selectedKeys.contains(it) } == true) "0" else "1"
                    }
                }
                selectionHandler.refreshSelection(filterViewVos, selectedKeys)
            }
        }
        zpm.reportFilterGoods(cateId, selectData)
        val dispatcher = manager.changeListenerHolder.listenerHolder
        val typeSet = selection?.searchFilterTypeSet
        // typeSet is null when no selection was given and is passed to the listener as it is. With
        // no dispatcher or no listener, nothing is notified.
        if (!PatchProxy.proxy(arrayOf<Any?>(typeSet), dispatcher, null, false, 70901, arrayOf<Class<*>>(Set::class.java), Void.TYPE).isSupported) {
            dispatcher?.listener?.onSearchFilterChanged(typeSet)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
