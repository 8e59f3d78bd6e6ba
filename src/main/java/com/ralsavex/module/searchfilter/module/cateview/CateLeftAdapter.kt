/*
 * Backs the left-hand category list. setData replaces the CateViewLeftUiVo rows, each bind shows a
 * row's text and selected state, and a tap on an unselected row is passed as a position to the
 * OnItemSelectedListener. Row backgrounds depend on selectedPosition, which only refreshSelected
 * updates. After changing selection, a caller runs refreshSelected and then rebinds, so the
 * neighbours of the selected row get their rounded corners.
 */
package com.ralsavex.module.searchfilter.module.cateview

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.module.searchfilter.R

@Keep
internal class CateLeftAdapter : RecyclerView.Adapter<CateLeftAdapter.ViewHolder>() {

    private val data = mutableListOf<CateViewLeftUiVo>()
    /**
     * -1 means no row is selected. Only refreshSelected sets this value, and setBg reads it.
     */
    private var selectedPosition = -1
    private var onItemSelectedListener: OnItemSelectedListener? = null

    /**
     * The selected row is white, and the rows just above and below it get bottom or top rounded
     * corners. For example, with selectedPosition 3, row 2 gets the bottom-corner drawable and row
     * 4 the top-corner one. Row 0 always has a top corner, and also a bottom one when row 1 is
     * selected.
     */
    private fun setBg(itemView: View, position: Int, selected: Boolean) {
        if (selected) {
            itemView.setBackgroundColor(Color.WHITE)
        } else if (position == 0) {
            if (selectedPosition == 1) {
                itemView.setBackgroundResource(R.drawable.searchfilter_bg_search_result_filter_core_model_left_corner_top_bottom_normal)
            } else {
                itemView.setBackgroundResource(R.drawable.searchfilter_bg_search_result_filter_core_model_left_corner_top_normal)
            }
        } else {
            if (position == selectedPosition - 1) {
                itemView.setBackgroundResource(R.drawable.searchfilter_bg_search_result_filter_core_model_left_corner_bottom_normal)
            } else if (position == selectedPosition + 1) {
                itemView.setBackgroundResource(R.drawable.searchfilter_bg_search_result_filter_core_model_left_corner_top_normal)
            } else {
                itemView.setBackgroundResource(R.color.searchfilter_cateview_left)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.searchfilter_item_search_result_model_menu_left, parent, false)
        // The listener is captured per holder here. setOnItemChangedListener must therefore run
        // before holders are created, or those holders ignore clicks.
        return ViewHolder(view, onItemSelectedListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val textView = holder.textView
        textView.text = item.getText()
        textView.isSelected = item.isSelected()
        setBg(holder.itemView, position, item.isSelected())
    }

    override fun getItemCount(): Int = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(child: List<CateViewLeftUiVo>) {
        data.clear()
        data.addAll(child)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelected() {
        // Scans for the first selected item. With no item selected, or empty data,
        // selectedPosition becomes -1. Nothing is redrawn here.
        var index = -1
        for (i in data.indices) {
            val item = data[i]
            if (item.isSelected()) {
                index = i
                break
            }
        }
        this.selectedPosition = index
    }

    @Keep
    fun setOnItemChangedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    @Keep
    inner class ViewHolder(
        itemView: View,
        private val listener: OnItemSelectedListener?
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val textView: TextView = itemView.findViewById(R.id.tv_left)

        init {
            textView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            listener ?: return
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            val item = data[position]
            // Tapping the row that is already selected does nothing, so the listener only sees
            // changes.
            if (item.isSelected()) {
                return
            }
            listener.onItemSelected(position)
        }
    }
}
