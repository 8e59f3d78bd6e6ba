/*
 * Backs the right-hand category list and picks a layout from each CateItem's type: -1 is a bottom
 * view from the SearchFilterManager's outer view provider, 1 a title, 2 a group, 3 a selectable
 * item and 4 an expand/collapse row. Tapping an item clears the selection of every type-3 entry,
 * selects the tapped one, redraws the whole list, reports the position to the listener and sends a
 * click event through the manager's tracker. Tapping the expansion row only reports its position,
 * and changing isExpanded and the data is left to the listener. searchFilterManager must be set
 * before holders are built for the bottom view to appear.
 */
package com.ralsavex.module.searchfilter.module.cateview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.module.searchfilter.R
import com.ralsavex.module.searchfilter.SearchFilterManager
import searchfilter.cateview.model.CateItem
import app.search.filter.image.FilterViewUtils
import app.live.warning.WarningFactory

@Keep
internal class CateRightAdapter(private val data: MutableList<CateItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemSelectedListener: OnItemSelectedListener? = null

    /**
     * Nullable. Without it, type -1 rows become an empty Space and item clicks are not tracked.
     */
    var searchFilterManager: SearchFilterManager? = null

    override fun getItemViewType(position: Int): Int {
        // The item type doubles as the view type, so it must be one of the values handled in
        // onCreateViewHolder.
        return data[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            -1 -> {
                val view = searchFilterManager?.managerHolder?.outerViewProvider?.getCateFilterDialogBottomView(parent)
                    ?: Space(parent.context)
                object : RecyclerView.ViewHolder(view) {}
            }
            1 -> {
                TitleViewHolder(
                    inflater.inflate(
                        R.layout.searchfilter_item_search_result_cate_menu_right_title,
                        parent,
                        false
                    )
                )
            }
            2 -> {
                GroupViewHolder(
                    inflater.inflate(
                        R.layout.searchfilter_item_search_result_cate_menu_right_group,
                        parent,
                        false
                    )
                )
            }
            3 -> {
                ItemViewHolder(
                    inflater.inflate(
                        R.layout.searchfilter_item_search_result_cate_menu_right_item,
                        parent,
                        false
                    )
                )
            }
            4 -> {
                ExpansionViewHolder(
                    inflater.inflate(
                        R.layout.searchfilter_item_search_result_cate_menu_right_expansion,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Unknown types are logged as a warning and shown as an empty view instead of
                // failing.
                WarningFactory.create().throwable(IllegalArgumentException("不能识别的筛选项$viewType")).log()
                val view = View(parent.context)
                object : RecyclerView.ViewHolder(view) {}
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // Holders for type -1 and for unknown types match no branch and are left unbound.
        when (holder) {
            is TitleViewHolder -> {
                holder.tvTitle.text = item.getDisplayText()
            }
            is GroupViewHolder -> {
                holder.tvGroup.text = item.getDisplayText()
                FilterViewUtils.setTextOrHide(holder.tvGroupDesc, item.alias)
            }
            is ItemViewHolder -> {
                holder.tvItem.text = item.getDisplayText()
                // A missing itemRight shows the row as unselected.
                holder.tvItem.isSelected = item.itemRight?.isSelected ?: false
                FilterViewUtils.setImageUrl(holder.sdvCornerMark, item.itemRight?.rtImgCornerMark)
            }
            is ExpansionViewHolder -> {
                // While expanded, shows the collapse label with the arrow turned 180 degrees;
                // otherwise, shows the expand label with the arrow at 0.
                if (item.isExpanded) {
                    holder.tvExpansion.text = "收起更多"
                    holder.ivExpansion.rotation = 180f
                } else {
                    holder.tvExpansion.text = "查看更多"
                    holder.ivExpansion.rotation = 0f
                }
            }
        }
    }

    override fun getItemCount(): Int = data.size

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    }

    class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvGroup: TextView = itemView.findViewById(R.id.tv_group)
        val tvGroupDesc: TextView = itemView.findViewById(R.id.tv_group_desc)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val tvItem: TextView = itemView.findViewById(R.id.tv_item)
        val sdvCornerMark: SimpleDraweeView = itemView.findViewById(R.id.sdv_corner_mark)

        init {
            tvItem.setOnClickListener(this)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onClick(v: View) {
            val position = adapterPosition
            // adapterPosition is NO_POSITION while the holder has no current position, for example
            // after a full notify until the next layout pass, so such clicks are dropped.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            val item = data[position]
            // Clearing before selecting keeps a single selected item among the type-3 entries.
            unSelectedAll()
            item.setSelected(true)
            notifyDataSetChanged()
            // The listener runs after the redraw is requested and gets the adapter position of the
            // tapped item.
            onItemSelectedListener?.onItemSelected(position)
            // Uses cateName when it is non-empty, else seriesName, else an empty string. For
            // example, an empty cateName with seriesName set tracks the seriesName.
            val itemModel = if (!item.itemRight?.cateName.isNullOrEmpty()) item.itemRight?.cateName else item.itemRight?.seriesName ?: ""

            searchFilterManager?.apply {
                // Also tracks the ellipsis state of the tapped text view, which shows whether the
                // label was truncated.
                zpmTracker?.trackSingleClick("2001", item.getDisplayText(), position, "filterOption", itemModel ?: "", "filterTextTruncated", FilterViewUtils.getEllipsisState(tvItem))
            }
        }

    }

    inner class ExpansionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val tvExpansion: TextView = itemView.findViewById(R.id.tv_expansion)
        val ivExpansion: ImageView = itemView.findViewById(R.id.iv_expansion)

        init {
            itemView.setOnClickListener(this)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onClick(v: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // Does not toggle isExpanded or notify; the listener handles the position.
            onItemSelectedListener?.onItemSelected(position)
        }
    }

    // 取消所有条目类型（type 为 3）的选中状态
    @SuppressLint("NotifyDataSetChanged")
    private fun unSelectedAll() {
        // Does not notify; onClick redraws after selecting the new item.
        data.forEach {
            if (it.type == 3) {
                it.setSelected(false)
            }
        }
    }
}
