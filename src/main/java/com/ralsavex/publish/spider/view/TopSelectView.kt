package com.ralsavex.publish.spider.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res5.DrawableIds
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Horizontal bar of group names above the recommend list (groupType "2"). Tapping a name reports
 * its index through onSelect; select() marks the group shown at the top of the list and brings
 * its name into view.
 */
class TopSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), SelectableView {

    private var data: List<String?> = emptyList()
    private var onSelect: ((Int) -> Unit)? = null

    var selectedPosition: Int = -1
        private set

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = GroupAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(data: List<String>, onSelect: (Int) -> Unit) {
        this.data = data
        this.onSelect = onSelect
        // A new list starts with nothing selected.
        selectedPosition = -1
        adapter?.notifyDataSetChanged()
    }

    override fun select(position: Int) {
        if (selectedPosition == position || position !in data.indices) return
        val previous = selectedPosition
        selectedPosition = position
        if (previous in data.indices) {
            adapter?.notifyItemChanged(previous)
        }
        adapter?.notifyItemChanged(position)
        scrollToPosition(position)
    }

    private inner class GroupAdapter : Adapter<GroupHolder>() {
        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
            val textView = TextView(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, UtilExport.MATH.dp2px(30f))
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                val padding = UtilExport.MATH.dp2px(12f)
                setPadding(padding, 0, padding, 0)
            }
            return GroupHolder(textView)
        }

        override fun onBindViewHolder(holder: GroupHolder, position: Int) {
            val selected = position == selectedPosition
            holder.textView.text = data[position].orEmpty()
            holder.textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            if (selected) {
                holder.textView.setBackgroundResource(DrawableIds.publish_search_recommend_group_top_bg)
            } else {
                holder.textView.background = null
            }
            holder.textView.setOnClickListener {
                val index = holder.adapterPosition
                if (index != NO_POSITION) {
                    onSelect?.invoke(index)
                    select(index)
                }
            }
        }
    }

    private class GroupHolder(val textView: TextView) : ViewHolder(textView)
}
