package app.search.sell.cate

import com.ralsavex.base.adapter.Action
import com.ralsavex.base.adapter.ActionHandler
import com.ralsavex.search.v3.seachtype.sell.SellCategoryViewBuilder

/**
 * Handler of a sell-category card's nested grid: forwards every action of the grid items to the
 * card builder's own handler, read at dispatch time.
 */
class SellCategoryActionHandler(private val builder: SellCategoryViewBuilder) : ActionHandler {
    override fun dispatch(action: Action) {
        builder.actionHandler.dispatch(action)
    }
}
