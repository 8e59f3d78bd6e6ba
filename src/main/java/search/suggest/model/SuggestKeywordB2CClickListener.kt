package search.suggest.model

import android.view.View
import app.adapter.state.IdentifiedModel
import app.search.action.SuggestB2CStyleClickAction
import app.ui.adapter2.ItemDelegate

/**
 * Click on a B2C-style suggestion row: dispatches SuggestB2CStyleClickAction for that keyword
 * through the row builder's action handler.
 */
class SuggestKeywordB2CClickListener(
    private val builder: ItemDelegate<out IdentifiedModel, *>,
    private val item: SuggestSearchKeywordB2CStyle
) : View.OnClickListener {
    override fun onClick(v: View?) {
        builder.actionHandler.dispatch(SuggestB2CStyleClickAction(item))
    }
}
