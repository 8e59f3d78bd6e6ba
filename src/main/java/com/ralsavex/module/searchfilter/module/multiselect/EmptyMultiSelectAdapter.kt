/*
 * Supplies a do-nothing adapter that shows no rows and ignores all data, listeners and state
 * calls. It reports no selection and no snapshot difference.
 */
package com.ralsavex.module.searchfilter.module.multiselect

import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import app.searchfilter.menu.model.FilterMenuItemState
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuLeftVo

class EmptyMultiSelectAdapter : AbsMultiSelectAdapter() {

    private val items: List<FilterMenuItemState> = emptyList()
    override fun hasChildStateDifference(): Boolean = false

    override fun restoreStateSnapshot() {}

    override fun clearStateSnapshot() {}

    /**
     * Ignores its input, so getItems and getSelectedItems stay empty afterwards.
     */
    override fun setData(leftVoList: List<FilterQuickBottomMenuLeftVo>,
                         outSelectedItemsOrder: List<String>?,
                         leftRvShow: Boolean) {
    }

    override fun getItems(): List<FilterMenuItemState> {
        return this.items
    }

    /**
     * Returns a new placeholder state for any position instead of null, narrowing the base return
     * type to non-null.
     */
    override fun getItem(position: Int): FilterMenuItemState {
        return FilterMenuItemState(4, "", null, 0)
    }

    override fun setOnItemSelectedListener(@NonNull listener: MultiSelectAdapterListener) {}
    override fun clear() {}
    override fun getSelectedItems(): List<FilterMenuButtonItemVo> = emptyList()
    override fun clearSelections() {}
    override fun setOnExpandStateChangedListener(listener: ExpandStateChangedListener?) {}
    /**
     * Since getItemCount is 0, RecyclerView has nothing to bind; a bare View keeps this method
     * valid if it is called anyway.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = View(parent.context)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun getItemCount(): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //do nothing
    }

}
