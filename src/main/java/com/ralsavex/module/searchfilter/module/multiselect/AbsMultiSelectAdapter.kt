/*
 * Declares the contract shared by the multi-select RecyclerView adapters. It covers loading menu
 * data with a prior selection order, reading items and selected buttons, and clearing data or
 * selections. It also keeps a per-item state snapshot that can be compared, restored or dropped.
 * Concrete subclasses decide how rows are built.
 */
package com.ralsavex.module.searchfilter.module.multiselect

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import app.searchfilter.menu.model.FilterMenuItemState
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuLeftVo

abstract class AbsMultiSelectAdapter :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun hasChildStateDifference(): Boolean
    abstract fun restoreStateSnapshot()
    abstract fun clearStateSnapshot()
    abstract fun setData(leftVoList: List<FilterQuickBottomMenuLeftVo>, outSelectedItemsOrder: List<String>?, leftRvShow: Boolean)
    abstract fun getItems(): List<FilterMenuItemState>
    abstract fun getItem(position: Int): FilterMenuItemState?
    abstract fun setOnItemSelectedListener(@NonNull listener: MultiSelectAdapterListener)
    abstract fun clear()
    @NonNull
    abstract fun getSelectedItems(): List<FilterMenuButtonItemVo>
    abstract fun clearSelections()
    abstract fun setOnExpandStateChangedListener(listener: ExpandStateChangedListener?)
}
