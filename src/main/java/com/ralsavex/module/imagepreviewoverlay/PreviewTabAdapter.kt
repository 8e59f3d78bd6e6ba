package com.ralsavex.module.imagepreviewoverlay

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.imagepreviewoverlay.databinding.ImagepreviewoverlayItemTabBinding

/**
 * The tab row over the images. The selected tab shows its name with the page shown in it
 * ("name 2/5"), the others their names; a click gives the tab's display index.
 */
internal class PreviewTabAdapter(
    private val onTabClick: (Int) -> Unit,
) : RecyclerView.Adapter<PreviewTabAdapter.TabViewHolder>() {

    private val data = mutableListOf<TabVo>()
    private var imageCounts: Map<Int, Int> = emptyMap()
    private var selectedTabIndex = 0
    private var selectedPageInTab = 0
    private var itemGap = 0

    fun submitList(list: List<TabVo>, selectedTabIndex: Int, selectedPageInTab: Int, imageCounts: Map<Int, Int>) {
        data.clear()
        data.addAll(list)
        this.selectedTabIndex = selectedTabIndex
        this.selectedPageInTab = selectedPageInTab
        this.imageCounts = imageCounts
        notifyDataSetChanged()
    }

    fun select(tabIndex: Int, pageInTab: Int) {
        if (tabIndex == selectedTabIndex && pageInTab == selectedPageInTab) return
        val oldTab = selectedTabIndex
        selectedTabIndex = tabIndex
        selectedPageInTab = pageInTab
        notifyItemChanged(oldTab)
        if (tabIndex != oldTab) notifyItemChanged(tabIndex)
    }

    /** The space between two tabs; the last tab has none. */
    fun setItemGap(gap: Int) {
        if (itemGap == gap) return
        itemGap = gap
        notifyDataSetChanged()
    }

    /** The width the tabs take with their current texts and gap between them. */
    fun measureTotalCurrentWidth(parent: RecyclerView, gap: Int): Int {
        if (data.isEmpty()) return 0
        val tabView = ImagepreviewoverlayItemTabBinding.inflate(LayoutInflater.from(parent.context), parent, false).tvTab
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var total = gap * (data.size - 1)
        data.indices.forEach { index ->
            tabView.text = textOf(index)
            tabView.typeface = if (index == selectedTabIndex) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            tabView.measure(spec, spec)
            total += tabView.measuredWidth
        }
        return total
    }

    private fun textOf(index: Int): String {
        val name = data.getOrNull(index)?.tabName.orEmpty()
        if (index != selectedTabIndex) return name
        val count = imageCounts[index] ?: 0
        return if (count > 0) "$name ${selectedPageInTab + 1}/$count" else name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder =
        TabViewHolder(ImagepreviewoverlayItemTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val tabView = holder.binding.tvTab
        val selected = position == selectedTabIndex
        tabView.text = textOf(position)
        tabView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tabView.alpha = if (selected) 1f else 0.6f
        (tabView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
            layoutParams.marginEnd = if (position == data.lastIndex) 0 else itemGap
            tabView.layoutParams = layoutParams
        }
        tabView.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) onTabClick(adapterPosition)
        }
    }

    override fun getItemCount(): Int = data.size

    internal class TabViewHolder(val binding: ImagepreviewoverlayItemTabBinding) : RecyclerView.ViewHolder(binding.root)
}
