/*
 * Shows search recommendations as a vertical list of groups, each with an optional title and a
 * column of tappable text items, plus an optional group index chosen by groupType. submitData
 * passes the groups to ItemsAdapter and wires the index so that tapping a name scrolls that group
 * to the top. It also adds a scroll listener that marks the index entry for the first visible
 * group, then scrolls to the last selected item. Each ViewHolder reuses item TextViews through a
 * queue shared by the adapter, so views dropped from one group can be refilled into another.
 */
package com.ralsavex.publish.spider.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.publish.databinding.PublishSearchRecommendGroupItemBinding
import com.ralsavex.module.publish.databinding.PublishSearchRecommendLayoutBinding
import com.ralsavex.publish.spider.vo.SearchRecommendRespVo
import app.publish.module.res.Styles
import java.util.LinkedList
import java.util.Queue

class SearchRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val viewBinding: PublishSearchRecommendLayoutBinding =
        PublishSearchRecommendLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Index view picked by the latest submitData, or null when groupType is neither "1" nor "2";
     * the scroll listener reads it on every scroll.
     */
    var selectView: SelectableView? = null

    /**
     * Kept so a later submitData can remove the previous listener before adding a new one, so
     * listeners do not pile up.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    fun submitData(vo: SearchRecommendRespVo, onParamClick: (SearchRecommendRespVo.Group.Item) -> Unit) {
        // Null groups are dropped; a null group list returns early and leaves the view as it was.
        val groups = vo.group?.filterNotNull() ?: return
        // "2" shows the top list and "1" the right column; each branch only makes its own view
        // visible.
        val view = when (vo.groupType) {
            "2" -> viewBinding.rvGroupTop.apply {
                visibility = VISIBLE
            }
            "1" -> viewBinding.llGroupRight.apply {
                visibility = VISIBLE
            }
            else -> null
        }
        selectView = view
        if (view != null) {
            // Names are passed in group order, so index i in the index view matches adapter
            // position i; the callback scrolls that group to the top with offset 0.
            view.initData(groups.map { it.name.orEmpty() }) {
                (viewBinding.rvItems.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
            }
        }
        // An existing ItemsAdapter is reused, which keeps its viewRecycler pool across calls;
        // otherwise a new one is created and attached.
        val adapter = viewBinding.rvItems.adapter.let {
            if (it is ItemsAdapter) {
                it
            } else {
                null
            }
        } ?: ItemsAdapter().also {
            viewBinding.rvItems.adapter = it
        }
        adapter.submitData(groups, onParamClick)
        scrollListener?.let { viewBinding.rvItems.removeOnScrollListener(it) }
        viewBinding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The first visible adapter position is a group index; -1, returned when nothing is
            // laid out, is skipped.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (viewBinding.rvItems.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    .takeIf { it != -1 }
                    ?.also { selectView?.select(it) }
            }
        }.also { scrollListener = it })
        scrollToSelected(groups)
    }

    // Scrolls to the group of the last selected item, offset so that item is at the top.
    private fun scrollToSelected(groups: List<SearchRecommendRespVo.Group>) {
        // Both stay -1 unless a selected item is found, and the last selected item across all
        // groups wins.
        var position = -1
        var offset = -1
        groups.forEachIndexed { index, group ->
            group.items
                ?.filterNotNull()
                ?.forEachIndexed { itemIndex, item ->
                    if (item.selected) {
                        position = index
                        offset = itemIndex
                    }
                }
        }
        if (position != -1 && offset != -1) {
            viewBinding.rvItems.also { recyclerView ->
                val firstItemHeight = UtilExport.MATH.dp2px(42F)
                val paramItemHeight = UtilExport.MATH.dp2px(54F)
                // With offset 2 this gives 42dp + 2 × 54dp = 150dp in pixels. The negative offset
                // below puts the group's top 150dp above the list top, so the third item lands at
                // the top. The 54dp matches the item height set in createView.
                val offsetPosition = firstItemHeight + (paramItemHeight * offset)
                (recyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(position, -offsetPosition)
            }
        }
    }

    class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {

        /**
         * A pool shared by every holder of this adapter: removed TextViews are added to it, and
         * poll takes them back out.
         */
        private val viewRecycler: Queue<View> = LinkedList()

        lateinit var groups: List<SearchRecommendRespVo.Group>

        lateinit var onParamClick: (SearchRecommendRespVo.Group.Item) -> Unit

        override fun getItemCount(): Int {
            return groups.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindData(groups[position], viewRecycler, onParamClick)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.create(parent)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun submitData(
            groups: List<SearchRecommendRespVo.Group>,
            onParamClick: (SearchRecommendRespVo.Group.Item) -> Unit
        ) {
            // These lateinit fields are read by getItemCount and onBindViewHolder, so they must be
            // set before the list lays out.
            this.groups = groups
            this.onParamClick = onParamClick

            // The whole list is rebound.
            notifyDataSetChanged()
        }

        class ViewHolder private constructor(val binding: PublishSearchRecommendGroupItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bindData(
                group: SearchRecommendRespVo.Group,
                viewRecycler: Queue<View>,
                onParamClick: (SearchRecommendRespVo.Group.Item) -> Unit
            ) {
                // A null title hides the title view; the Unit.also branch runs only in that case.
                group.title?.also {
                    binding.tvGroupTitle.text = it
                    binding.tvGroupTitle.visibility = View.VISIBLE
                } ?: Unit.also {
                    binding.tvGroupTitle.visibility = View.GONE
                }
                binding.root.also {
                    // Child views are reused through viewRecycler across groups.
                    val newChildCount = group.items
                        ?.filterNotNull()
                        ?.filter { it.valid() }
                        ?.takeIf { it.isNotEmpty() } ?: run {
                        // With no valid items, all children go to the pool and the column is
                        // emptied.
                        viewRecycler.addAll(binding.llGroupItems.children)
                        binding.llGroupItems.removeAllViews()
                        return@also
                    }
                    val oldChildCount = binding.llGroupItems.childCount
                    // Surplus children are taken from index 0; with 5 old and 3 new, two are moved
                    // to the pool. It does not matter which ones go, because every remaining child
                    // is rebound below.
                    if (oldChildCount > newChildCount.size) {
                        repeat(oldChildCount - newChildCount.size) {
                            binding.llGroupItems.getChildAt(0).also {
                                viewRecycler.add(it)
                                binding.llGroupItems.removeView(it)
                            }
                        }
                    } else {
                        // Missing children are taken from the pool first and only created when the
                        // pool is empty.
                        repeat(newChildCount.size - oldChildCount) {
                            binding.llGroupItems.addView(
                                if (viewRecycler.isEmpty()) {
                                    createView(binding.llGroupItems.context)
                                } else {
                                    viewRecycler.poll()
                                }
                            )
                        }
                    }
                    // Every child gets its item's text, a click callback and bold type if the item
                    // is selected.
                    newChildCount.forEachIndexed { index, item ->
                        (binding.llGroupItems.getChildAt(index) as TextView).apply {
                            setOnClickListener {
                                onParamClick(item)
                            }
                            text = item.text
                            setTypeface(Typeface.defaultFromStyle(if (item.selected) Typeface.BOLD else Typeface.NORMAL))
                        }
                    }
                }
            }

            /**
             * Builds an item row with the item style, full width and 54dp tall, the height
             * scrollToSelected assumes per item.
             */
            private fun createView(context: Context): TextView {
                return TextView(
                    context,
                    null,
                    0,
                    Styles.publish_search_recommend_param_item
                ).apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        UtilExport.MATH.dp2px(54f),
                    )
                }
            }

            companion object {
                /**
                 * Inflates with attachToRoot false, because RecyclerView attaches holder views
                 * itself.
                 */
                fun create(parent: ViewGroup): ViewHolder {
                    return ViewHolder(
                        PublishSearchRecommendGroupItemBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }
            }
        }
    }
}
