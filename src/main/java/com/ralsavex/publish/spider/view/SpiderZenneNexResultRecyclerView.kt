/*
 * Shows a search response as one vertical list of mixed rows that scrolls inside its parent.
 * submitData flattens the response into an ordered list of entries, hands it to the nested adapter
 * and then redraws every row. The adapter picks a layout and holder from each entry's type and
 * binds its text or image. When a row is tapped, the entry is passed to the click callback, except
 * a "more" row, which is replaced in place by its group's expanded entries. The adapter's
 * displayList is the only list state, and both submitData and taps on "more" rows change it.
 */
package com.ralsavex.publish.spider.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.publish.module.res.Layouts
import app.res5.ViewIds
import com.ralsavex.publish.spider.vo.SearchParamWithGroupRespVo
import com.ralsavex.publish.spider.vo.SearchResultListEntry
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

class SpiderZenneNexResultRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    init {
        // Top-to-bottom and not reversed, so rows appear in the order submitData builds them.
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Keep the parent from intercepting so this list handles its own scrolling
        parent?.requestDisallowInterceptTouchEvent(true)
        // This runs on every intercept check, so the request is made again for each touch event
        // the list sees.
        return super.onInterceptTouchEvent(e)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun submitData(searchResultRespVo: SearchParamWithGroupRespVo?, itemClick: (SearchResultListEntry) -> Unit) {
        // The adapter, and with it the click callback, is created only on the first call. Later
        // calls reuse the first callback and ignore their own itemClick.
        if (adapter == null) {
            adapter = SpiderZenneNexAdapter(itemClick)
        }
        // Row order is the empty-state tip first, then the add guide, then the results. A null
        // response gives an empty list and clears every row.
        val list = mutableListOf<SearchResultListEntry>()
        searchResultRespVo?.emptyTip?.let {
            list.add(it.convert2ListEntry())
        }
        searchResultRespVo?.addGuide?.let {
            list.add(it.convert2ListEntry())
        }
        searchResultRespVo?.result?.filterNotNull()?.let {
            it.forEach { item ->
                if (item.subList?.size ?: 0 > 0) {
                    list.addAll(item.getDisplayList(searchResultRespVo.displayNum) ?: emptyList())
                } else {
                    list.add(item.convert2ListEntry())
                }
            }
        }

        (adapter as SpiderZenneNexAdapter).submitData(list)
        adapter?.notifyDataSetChanged()
    }

    class SpiderZenneNexAdapter(private val itemClick: (SearchResultListEntry) -> Unit) : Adapter<ViewHolder>() {
        private val displayList = mutableListOf<SearchResultListEntry>()

        override fun getItemViewType(position: Int): Int {
            // The entry's type is the view type, so onCreateViewHolder is chosen directly by it.
            return displayList[position].type
        }

        override fun getItemCount(): Int {
            return displayList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val res = LayoutInflater.from(parent.context)
            // Any type without a case, including 1005, gets the ignore-group layout.
            return when (viewType) {
                1001 -> {
                    TipViewHolder(res.inflate(Layouts.publish_search_result_tip, parent, false))
                }
                1002 -> {
                    GroupHeaderViewHolder(
                        res.inflate(
                            Layouts.publish_search_result_group_header,
                            parent,
                            false
                        )
                    )
                }
                1003 -> {
                    GroupItemViewHolder(
                        res.inflate(
                            Layouts.publish_search_result_group_item,
                            parent,
                            false
                        )
                    )
                }
                1004 -> {
                    GroupMoreViewHolder(
                        res.inflate(
                            Layouts.publish_search_result_group_more,
                            parent,
                            false
                        )
                    )
                }
                1006 -> {
                    AddViewHolder(
                            res.inflate(
                                    Layouts.publish_search_result_item_add,
                                    parent,
                                    false
                            )
                    )
                }
                else -> {
                    IgnoreGroupItemViewHolder(res.inflate(Layouts.publish_search_result_item_ignore_group, parent, false))
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = displayList[position]
            // item and position are fixed when the row is bound, and the listener below uses those
            // values.
            holder.itemView.tag = item
            holder.itemView.setOnClickListener {
                // A "more" entry expands its group in place; other entries are passed to the click callback
                if (item.type == 1004) {
                    val moreItem = item.moreItem
                    // The header is marked expanded before getExpandList is called, so that call
                    // sees the expanded state.
                    moreItem?.header?.expanded = true
                    val reList = moreItem?.header?.getExpandList(moreItem.displayNum)
                    // If the more entry has no header, or the header returns null, the tap changes
                    // nothing.
                    if (reList != null) {
                        expandGroup(position, reList)
                    }
                } else {
                    itemClick(item)
                }
            }
            // The header, item and ignore-group layouts, and any other holder, must have a
            // TextView as their root. Otherwise these casts throw when the row is bound.
            when (holder) {
                is TipViewHolder -> {
                    item.emptyTip?.let {
                        UIImageUtils.loadImageNoAutoPlay(
                            holder.sdvTipIcon, UIImageUtils.getImageUrl(
                                it.tipImg, 0
                            )
                        )
                        // With no emptyTip, the recycled row keeps the image and text it showed
                        // before.
                        holder.tvTipContent?.text = it.content
                    }
                }
                is GroupHeaderViewHolder -> {
                    (holder.itemView as TextView).text = item.listHeader?.text
                }
                is GroupItemViewHolder -> {
                    (holder.itemView as TextView).text = item.listItem?.text
                }
                is GroupMoreViewHolder -> {
                    holder.tvGroupMore?.text = item.moreItem?.text
                }
                is IgnoreGroupItemViewHolder -> {
                    (holder.itemView as TextView).text = item.listHeader?.text
                }
                is AddViewHolder -> {
                    holder.tvAddKeyword?.text = item.addItem?.keyword
                    holder.tvAddText?.text = item.addItem?.addText
                }
                else -> {
                    (holder.itemView as TextView).text = item.listHeader?.text
                }
            }
        }

        // Replaces the entry at position with the given entries
        private fun expandGroup(position: Int, resultList: List<SearchResultListEntry>) {
            displayList.removeAt(position)
            displayList.addAll(position, resultList)
            notifyItemRangeChanged(position, resultList.size)
        }

        class IgnoreGroupItemViewHolder(itemView: View) : ViewHolder(itemView)


        class TipViewHolder(itemView: View) : ViewHolder(itemView) {
            /**
             * findViewById may return null if the layout lacks the id, so these fields are
             * nullable and binding uses safe calls.
             */
            var sdvTipIcon: ZZSimpleDraweeView? = itemView.findViewById(ViewIds.sdv_tip_icon)
            var tvTipContent: ZZTextView? = itemView.findViewById(ViewIds.tv_tip_content)
        }

        class GroupHeaderViewHolder(itemView: View) : ViewHolder(itemView)

        class GroupItemViewHolder(itemView: View) : ViewHolder(itemView)

        class GroupMoreViewHolder(itemView: View) : ViewHolder(itemView) {
            var tvGroupMore: ZZTextView? = itemView.findViewById(ViewIds.tv_group_more)
        }

        class AddViewHolder(itemView: View) : ViewHolder(itemView) {
            var tvAddKeyword: ZZTextView? = itemView.findViewById(ViewIds.tv_add_keyword)
            var tvAddText: ZZTextView? = itemView.findViewById(ViewIds.tv_add_text)
        }

        /**
         * Copies data into the adapter's own list, so later changes to the caller's list don't
         * reach the adapter. The caller must notify afterwards.
         */
        fun submitData(data: List<SearchResultListEntry>) {
            displayList.clear()
            displayList.addAll(data)
        }
    }
}
