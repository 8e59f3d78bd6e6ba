/*
 * Binds a SellCategory model into its view holder: title, subtitle, an optional section id on the
 * root, and a nested grid of category items. configureView runs once per holder to give the grid
 * its own MultipleModelAdapter with SellCategoryItemViewBuilder registered. bindView then pushes
 * the filtered item list into that adapter as a Success state.
 */
package com.ralsavex.search.v3.seachtype.sell

import app.subscription.view.intToPx
import app.adapter.state.ModelState
import app.adapter.state.bindState
import app.adapter.divider.addStaggeredGridDivider
import app.search.sell.cate.SellCategoryActionHandler
import com.dortefen.ralsavex.databinding.SearchViewHolderSellCateBinding
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.base.adapter.StateChangePolicy
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.zpm.buz.bindZPMId
import kotlinx.coroutines.CoroutineScope

class SellCategoryViewBuilder(private val scope: CoroutineScope) :
    ViewBindingDelegate<SellCategory, SearchViewHolderSellCateBinding>(SearchViewHolderSellCateBinding::inflate) {

    /**
     * Nulls are dropped before the cap, so 15 entries with 2 nulls leave 13 and the first 12 are
     * shown; a null list binds an empty Success state.
     */
    private fun SearchViewHolderSellCateBinding.bindImpl(data: SellCategory) {
        // The root is tagged only when the model carries a section id.
        data.sectionId?.also {
            root.bindZPMId(it)
        }
        tvTitle.text = data.title
        tvDesc.text = data.subTitle
        // At most 12 items are shown in the grid
        rvCategory.bindState(
            ModelState.Success(
                data.item?.filterNotNull()?.let { if (it.size > 12) it.subList(0, 12) else it }.orEmpty()
            )
        )
    }

    /**
     * A fixed span of 50 is reported for this cell.
     */
    override fun getSpanSize(): Int? = 50

    override fun bindView(holder: SearchViewHolderSellCateBinding, model: SellCategory) {
        holder.bindImpl(model)
    }

    /**
     * The grid's adapter is built here, not in bindView, so rebinding only swaps its state; the
     * action handler is given this builder.
     */
    override fun configureView(holder: SearchViewHolderSellCateBinding) {
        val adapter = MultipleModelAdapter(
            scope,
            actionHandler = SellCategoryActionHandler(this),
            stateChangePolicy = StateChangePolicy.SYNC_DIFF
        )
        // Maps the view type of SellCategory.Item (the registered one, or a new one) to
        // SellCategoryItemViewBuilder so grid models of that class render through it.
        adapter.register(SellCategoryItemViewBuilder())
        holder.rvCategory.adapter = adapter
        // The spacing values 10 and 8 go through intToPx before reaching the divider.
        holder.rvCategory.addStaggeredGridDivider(10.intToPx(), 8.intToPx())
    }
}
