package com.ralsavex.search.v2.viewholders

import lib.app.search.model.SearchEntry as SearchListItem
import lib.app.search.model.usecase.SearchResultEvent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.databinding.SearchViewHolderSearchSellCateBinding
import com.ralsavex.search.v2.SearchViewModel

class SearchSellCateViewHolder(val binding: SearchViewHolderSearchSellCateBinding) : SearchViewHolder(binding.root) {
    override fun bind(entry: SearchListItem, model: SearchViewModel) {
        if (PatchProxy.proxy(arrayOf(entry, model), this, changeQuickRedirect, false, 76950, arrayOf(SearchListItem::class.java, SearchViewModel::class.java), Void.TYPE).isSupported) return
        // Each entry picked in the view becomes a SearchResultEvent on the model given to this
        // bind. searchParamResp is passed without a null check.
        binding.searchResult.submitData(entry.searchParamResp) { listEntry ->
            model.sendIntent(SearchResultEvent(listEntry))
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
