package com.ralsavex.search.v2.viewholders

import app.core.search.list.SearchListItem
import app.core.search.list.intent.SellCateEntryIntent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.databinding.SearchViewHolderSearchSellCateBinding
import com.ralsavex.search.v2.SearchViewModel

class SearchSellCateViewHolder(val binding: SearchViewHolderSearchSellCateBinding) : SearchViewHolder(binding.root) {
    override fun bind(entry: SearchListItem, model: SearchViewModel) {
        if (PatchProxy.proxy(arrayOf(entry, model), this, changeQuickRedirect, false, 76950, arrayOf(SearchListItem::class.java, SearchViewModel::class.java), Void.TYPE).isSupported) return
        // Each entry picked in the view becomes a SellCateEntryIntent on the model given to this
        // bind. sellCateData is passed without a null check.
        binding.sellCateView.setData(entry.sellCateData) { listEntry ->
            model.sendIntent(SellCateEntryIntent(listEntry))
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
