package search.suggest.model

import android.view.View
import app.search.action.SuggestGoodsEntranceV3ClickAction
import app.ui.adapter2.ItemDelegate

/**
 * Click on a goods-entrance (V3, featured post) suggestion row: dispatches SuggestGoodsEntranceV3ClickAction for it
 * through the row builder's action handler.
 */
class SuggestGroupGeneralV3ClickListener(
    private val builder: ItemDelegate<*, *>,
    private val item: SuggestSearchGroupGeneralV3
) : View.OnClickListener {
    override fun onClick(v: View?) {
        builder.actionHandler.dispatch(SuggestGoodsEntranceV3ClickAction(item))
    }
}
