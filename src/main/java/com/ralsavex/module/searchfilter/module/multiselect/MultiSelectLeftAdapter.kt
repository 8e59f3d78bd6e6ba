/*
 * Shows the left menu of a multi-select filter as text rows backed by its own copy of
 * MultiSelectLeftUiVo items. It caches the index of the first selected item in selectedPosition,
 * which setData and updateSelection recompute before redrawing every row. Clicks on a row's text
 * go by adapter position to the OnItemSelectedListener, and the adapter itself never changes
 * selection on click. Unselected rows beside the selected one get corner drawables so the
 * selection stands out.
 */
package com.ralsavex.module.searchfilter.module.multiselect

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.module.searchfilter.module.cateview.OnItemSelectedListener

import app.searchfilter.ColorIds
import app.searchfilter.DrawableIds
import app.searchfilter.ResourceIds
import app.searchfilter.LayoutResIds

/**
 * MultiSelect 左侧菜单适配器
 * 直接使用 TextView 展示，支持选中状态
 */
class MultiSelectLeftAdapter : RecyclerView.Adapter<MultiSelectLeftAdapter.ViewHolder>() {

    /**
     * Handed to each ViewHolder when it is created, so rows built before this is set keep a null
     * listener.
     */
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private val data = mutableListOf<MultiSelectLeftUiVo>()
    /**
     * Index of the first selected item, or -1 when none is selected; setBg shapes neighbouring
     * rows from it.
     */
    private var selectedPosition = -1

    /**
     * 点击事件
     */
    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    fun setData(newData: List<MultiSelectLeftUiVo>) {
        data.clear()
        data.addAll(newData)
        refreshSelected()
        notifyDataSetChanged()
    }

    fun refreshSelected() {
        // Flags changed from outside, for example through toggleSelection, count only after this
        // runs; if several items are selected, only the first one counts.
        selectedPosition = data.indexOfFirst { it.isSelected }
    }

    fun getItem(position: Int): MultiSelectLeftUiVo? {
        return if (position in 0 until data.size) data[position] else null
    }

    fun updateSelection(position: Int) {
        if (position < 0 || position >= data.size) {
            return
        }
        // Clears every flag first so exactly one item is selected afterwards.
        data.forEach { it.isSelected = false }
        data[position].isSelected = true
        refreshSelected()
        // Full rebind, because a new selection also changes the backgrounds of the rows beside it.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutResIds.searchfilter_item_search_result_model_menu_left, parent, false)
        return ViewHolder(itemView, onItemSelectedListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val textView = holder.textView
        textView.text = item.getText()
        textView.isSelected = item.isSelected

        // 设置背景
        setBg(holder.itemView, position, item.isSelected)
    }

    override fun getItemCount(): Int = data.size

    /**
     * 设置背景
     */
    private fun setBg(itemView: View, position: Int, isSelected: Boolean) {
        if (isSelected) {
            itemView.setBackgroundColor(Color.WHITE)
        } else {
            // With the selection at 3, row 0 gets corner_top, row 2 corner_bottom, row 4
            // corner_top, and the other unselected rows the plain left color; with the selection
            // at 1, row 0 gets corner_top_bottom.
            if (position == 0) { // 顶部
                if (selectedPosition == 1) { // 选中了第二个
                    itemView.setBackgroundResource(DrawableIds.searchfilter_bg_search_result_filter_core_model_left_corner_top_bottom_normal)
                } else {
                    itemView.setBackgroundResource(DrawableIds.searchfilter_bg_search_result_filter_core_model_left_corner_top_normal)
                }
            } else {
                // With no selection (-1), neither case matches for any row past 0, so every one of
                // them gets the plain color.
                if (position == selectedPosition - 1) { // 底部, 选中项的前一个
                    itemView.setBackgroundResource(DrawableIds.searchfilter_bg_search_result_filter_core_model_left_corner_bottom_normal)
                } else if (position == selectedPosition + 1) { // 选中项的下一个
                    itemView.setBackgroundResource(DrawableIds.searchfilter_bg_search_result_filter_core_model_left_corner_top_normal)
                } else {
                    itemView.setBackgroundResource(ColorIds.searchfilter_cateview_left)
                }
            }
        }
    }

    class ViewHolder(
        itemView: View,
        private val listener: OnItemSelectedListener?
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Only the TextView has a click listener, so taps elsewhere on the row do nothing.
         */
        val textView: TextView = itemView.findViewById(ResourceIds.tv_left)

        init {
            textView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            listener?.let {
                // Read at click time; NO_POSITION, for a row being removed or not yet laid out, is
                // dropped and not reported.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    it.onItemSelected(position)
                }
            }
        }
    }
}
