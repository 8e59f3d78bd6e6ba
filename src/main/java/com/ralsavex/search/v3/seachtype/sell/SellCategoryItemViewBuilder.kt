/*
 * Binds a SellCategory.Item into an inflated grid-cell binding. It loads the picture from picUrl,
 * sets the caption text and attaches a click listener built from this delegate and the item.
 */
package com.ralsavex.search.v3.seachtype.sell

import androidx.core.view.isVisible
import app.adapter.state.IdentifiedModel
import app.support.DraweeImageLoader
import app.search.sell.cate.SellCategoryClickListener
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.SearchViewHolderSellCateGridContainerBinding
import com.ralsavex.base.adapter.view.ViewBindingDelegate

@NBSInstrumented
class SellCategoryItemViewBuilder : ViewBindingDelegate<SellCategory.Item, SearchViewHolderSellCateGridContainerBinding>({ inflater, parent, attachToParent ->
    SearchViewHolderSellCateGridContainerBinding.inflate(
        inflater,
        parent,
        attachToParent,
    )
}) {

    // This delegate only binds SellCategory.Item entities.
    override fun bindView(
        binding: SearchViewHolderSellCateGridContainerBinding,
        item: SellCategory.Item,
    ) {
        DraweeImageLoader.setImage(binding.ivPic, item.picUrl)
        // isVisible false sets GONE, so a null or empty picUrl leaves no blank space where the
        // picture would be.
        binding.ivPic.isVisible = !item.picUrl.isNullOrEmpty()
        binding.tvText.text = item.text
        // A new listener for the current item is set on each bind, so a recycled cell reports the
        // item it now shows.
        binding.root.setOnClickListener(SellCategoryClickListener(this, item))
    }
}
