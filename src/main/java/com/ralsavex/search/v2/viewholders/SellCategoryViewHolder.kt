/*
 * Renders a selling-category card: a title, a description and a grid of up to 12 category tiles
 * from the entry's sellingCard. The outer holder owns one GridContainerAdapter, which is attached
 * with its spacing decoration once at construction. Each bind pushes a fresh filtered list through
 * setData, which swaps the list and redraws the whole grid. The inner ViewHolder binds one tile:
 * it loads the picture, sets a HotCateItemClickListener, and tags the tile with its position and
 * postId as zpm item parameters.
 */
package com.ralsavex.search.v2.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.resources.dimen.DimenUtil
import app.common.util.loadImageUrl as loadImage
import lib.app.search.model.SearchEntry as SearchListItem
import app.core.search.list.listener.HotCateItemClickListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.SearchViewHolderSellCateBinding
import com.dortefen.ralsavex.databinding.SearchViewHolderSellCateGridContainerBinding
import com.ralsavex.search.v2.SearchViewModel
import com.ralsavex.search.v2.SellingDataResp
import com.ralsavex.search.v2.itemdecoration.GridSpacingItemDecoration
import com.ralsavex.zpm.buz.bindZpmItemParams
import com.ralsavex.zpm.buz.bindZpmSection

class SellCategoryViewHolder(val binding: SearchViewHolderSellCateBinding) : SearchViewHolder(binding.root) {
    override fun bind(entry: SearchListItem, model: SearchViewModel) {
        if (PatchProxy.proxy(arrayOf(entry, model), this, changeQuickRedirect, false, 76953, arrayOf(SearchListItem::class.java, SearchViewModel::class.java), Void.TYPE).isSupported) return
        // Without sellingCard the bind stops here, and the grid keeps whatever the last bind showed.
        val data = entry.sellingCard ?: return
        // Destructuring is positional, so this order must match the component order of
        // sellingCard's type; reordering its properties would silently move values between
        // variables of the same type.
        val (items, description, title, zpmId) = data
        // The cast requires the binding's root to be a ViewGroup.
        zpmId?.let { (binding.root as ViewGroup).bindZpmSection(it) }
        binding.tvTitle.text = title
        binding.tvDesc.text = description
        // At most 12 categories are shown in the grid
        adapter.setData(items?.filterNotNull()?.take(12) ?: emptyList())
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this is already set
     * when init attaches it.
     */
    private val adapter = GridContainerAdapter()

    init {
        // Added once per holder rather than in bind, so recycling the row does not stack a new
        // decoration on each bind.
        binding.rvCategory.addItemDecoration(GridSpacingItemDecoration(DimenUtil.dpToPxInt(10f), DimenUtil.dpToPxInt(8f)))
        binding.rvCategory.adapter = adapter
    }

    @NBSInstrumented
    class GridContainerAdapter : RecyclerView.Adapter<GridContainerAdapter.ViewHolder>() {

        /**
         * Starts empty, so the grid shows no tiles until a bind that has a sellingCard.
         */
        private var items = emptyList<SellingDataResp.HotCate.Item>()

        override fun getItemCount(): Int {
            val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 76957, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (result.isSupported) return result.result as Int
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val result = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 76956, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), ViewHolder::class.java)
            if (result.isSupported) return result.result as ViewHolder
            return ViewHolder(SearchViewHolderSellCateGridContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // This tagging runs before the PatchProxy check, so it happens even when the proxy
            // takes over the call.
            NBSActionInstrumentation.setRowTagForList(holder, position)
            if (PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 76958, arrayOf(ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
            holder.bind(items[position], position)
        }

        fun setData(list: List<SellingDataResp.HotCate.Item>) {
            if (PatchProxy.proxy(arrayOf(list), this, changeQuickRedirect, false, 76955, arrayOf(List::class.java), Void.TYPE).isSupported) return
            items = list
            // Every tile is rebound on each call, because the new list is not compared with the
            // old one.
            notifyDataSetChanged()
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        @NBSInstrumented
        class ViewHolder(val binding: SearchViewHolderSellCateGridContainerBinding) :
                RecyclerView.ViewHolder(binding.root) {
            fun bind(item: SellingDataResp.HotCate.Item, index: Int) {
                if (PatchProxy.proxy(arrayOf(item, index), this, changeQuickRedirect, false, 76961, arrayOf(SellingDataResp.HotCate.Item::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
                binding.ivPic.loadImage(item.picUrl)
                // loadImage is called even for a null or empty picUrl, but the image view is then
                // hidden, so that tile shows only its text.
                binding.ivPic.isVisible = !item.picUrl.isNullOrEmpty()
                binding.tvText.text = item.text
                binding.root.setOnClickListener(HotCateItemClickListener(item, this))
                binding.root.bindZpmItemParams { map ->
                    map["sortId"] = index.toString()
                    item.postId?.let {
                        map["postid"] = it
                    }
                }
            }

            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
