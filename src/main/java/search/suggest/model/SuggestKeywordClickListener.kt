package search.suggest.model

import android.view.View
import app.search.action.SuggestAttrClickAction
import app.ui.adapter2.ItemDelegate

/**
 * Click on one attribute chip of a suggestion row: dispatches SuggestAttrClickAction for that
 * attribute through the row builder's action handler.
 */
class SuggestKeywordClickListener(
    private val builder: ItemDelegate<*, *>,
    private val attribute: SuggestSearchKeyword.Attribute
) : View.OnClickListener {
    override fun onClick(v: View?) {
        builder.actionHandler.dispatch(SuggestAttrClickAction(attribute))
    }
}
