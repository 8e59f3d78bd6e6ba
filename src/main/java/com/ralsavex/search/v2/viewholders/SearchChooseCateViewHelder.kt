/*
 * Shows a category selector for a search entry. bind copies the entry's category, brand and model
 * IDs and its sxtype into the binding's SelectCateView. It then installs a callback that turns the
 * user's picks into a CateNavEvent sent to the view model. The view model reaches the selector
 * only through the CateEntrySelectCallback made on each bind.
 */
package com.ralsavex.search.v2.viewholders

import lib.app.search.model.SearchEntry as SearchListItem
import lib.app.search.model.usecase.CateNavEvent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.databinding.SearchViewHolderChooseSellCateBinding
import com.ralsavex.publish.spider.view.SelectCateView
import com.ralsavex.publish.spider.vo.CateNavItemVo
import com.ralsavex.search.v2.SearchViewModel

class SearchChooseCateViewHelder(val binding: SearchViewHolderChooseSellCateBinding) : SearchViewHolder(binding.root) {
    override fun bind(entry: SearchListItem, model: SearchViewModel) {
        if (PatchProxy.proxy(arrayOf(entry, model), this, changeQuickRedirect, false, 76948, arrayOf(SearchListItem::class.java, SearchViewModel::class.java), Void.TYPE).isSupported) return
        // Without cateInfo the bind stops here, so a recycled row keeps what its previous bind
        // set.
        val cateInfo = entry.cateInfo ?: return
        val cate: String? = cateInfo.cateId
        val brand: String? = cateInfo.brandId
        val model1: String? = cateInfo.modelId
        val from: String? = cateInfo.sxtype
        // A null sxtype falls back to "2", so from is always non-null before getCateInfo runs.
        binding.selectCateView.from = from ?: "2"
        binding.selectCateView.getCateInfo(cate, brand, model1, false, null)
        // The callback is replaced on every bind, so a recycled row sends events to the model from
        // its latest bind, not an earlier one.
        binding.selectCateView.selectEntryCallback = CateEntrySelectCallback(model)
    }

    class CateEntrySelectCallback(private val viewModel: SearchViewModel) : SelectCateView.OnSelectEntryCallback {

        /**
         * Forwards all three picks unchanged, nulls included, as one CateNavEvent.
         */
        override fun entrySelect(cateVo: CateNavItemVo?, brandVo: CateNavItemVo?, modelVo: CateNavItemVo?) {
            if (PatchProxy.proxy(arrayOf(cateVo, brandVo, modelVo), this, changeQuickRedirect, false, 76949, arrayOf(CateNavItemVo::class.java, CateNavItemVo::class.java, CateNavItemVo::class.java), Void.TYPE).isSupported) return
            viewModel.sendIntent(CateNavEvent(cateVo, brandVo, modelVo))
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
