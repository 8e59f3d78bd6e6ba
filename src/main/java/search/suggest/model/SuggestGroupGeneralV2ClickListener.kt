package search.suggest.model

import android.view.View
import app.search.action.SuggestGoodsEntranceClickAction
import app.ui.adapter2.ItemDelegate

/**
 * Click on a goods-entrance suggestion row: dispatches SuggestGoodsEntranceClickAction for it
 * through the row builder's action handler.
 */
class SuggestGroupGeneralV2ClickListener(
    private val builder: ItemDelegate<*, *>,
    private val item: SuggestSearchGroupGeneral
) : View.OnClickListener {
    override fun onClick(v: View?) {
        builder.actionHandler.dispatch(SuggestGoodsEntranceClickAction(item))
    }
}
