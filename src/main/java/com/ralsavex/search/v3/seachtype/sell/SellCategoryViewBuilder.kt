package com.ralsavex.search.v3.seachtype.sell

import app.core.util.ui.view.dimen.intToPx
import app.adapter.state.ModelState
import app.lib.adapter.state.bindState
import app.lib.adapter.state.divider.addStaggeredGridDivider
import app.search.sell.cate.SellCategoryActionHandler
import app.support.adapter.type.AdapterTypeSupport
import com.dortefen.ralsavex.databinding.SearchViewHolderSellCateBinding
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.base.adapter.StateChangePolicy
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.zpm.buz.bindZPMId
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the sell-category card: header texts plus a nested grid of its items, with each holder
 * owning its own item adapter.
 */
class SellCategoryViewBuilder(private val scope: CoroutineScope) :
    ViewBindingDelegate<SellCategory, SearchViewHolderSellCateBinding>(SearchViewHolderSellCateBinding::inflate) {

    private fun SearchViewHolderSellCateBinding.bindImpl(data: SellCategory) {
        // The ZPM id is bound only when sectionId is present, so a null value leaves the root
        // unchanged.
        data.sectionId?.also {
            root.bindZPMId(it)
        }
        title.text = data.title
        subtitle.text = data.subTitle
        // At most 12 items are shown in the grid
        gridContainer.bindState(
            ModelState.Success(
                data.item?.filterNotNull()?.let { if (it.size > 12) it.subList(0, 12) else it }.orEmpty()
            )
        )
    }

    override val spanSize: Int
        get() = 50

    override fun doOnBind(holder: SearchViewHolderSellCateBinding, model: SellCategory) {
        holder.bindImpl(model)
    }

    override fun doInit(holder: SearchViewHolderSellCateBinding) {
        // Sets up the grid adapter once here, so binding only pushes new item lists into it.
        val adapter = MultipleModelAdapter(
            scope,
            actionHandler = SellCategoryActionHandler(this),
            stateChangePolicy = StateChangePolicy.SYNC_DIFF
        )
        val builder = SellCategoryItemViewBuilder()
        val class2Type = adapter.class2Type
        val itemClass = SellCategory.Item::class
        // Look up the view type of SellCategory.Item, creating one if it is not registered yet
        val viewType = (class2Type[itemClass]
            ?: AdapterTypeSupport.newViewType(adapter, 1, class2Type, itemClass)) as Number
        // Maps the Item view type to SellCategoryItemViewBuilder so grid models of that class
        // render through it.
        adapter.type2Delegate.put(viewType.toInt(), builder)
        holder.gridContainer.adapter = adapter
        holder.gridContainer.addStaggeredGridDivider(10.intToPx(), 8.intToPx())
    }
}
