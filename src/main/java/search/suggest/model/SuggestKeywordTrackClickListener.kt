package search.suggest.model

import android.view.View
import app.search.action.SuggestKeywordClickAction
import app.ui.adapter2.ItemDelegate

/**
 * Click on a suggestion row itself: dispatches SuggestKeywordClickAction for its keyword through
 * the row builder's action handler.
 */
class SuggestKeywordTrackClickListener(
    private val builder: ItemDelegate<*, *>,
    private val keyword: SuggestSearchKeyword
) : View.OnClickListener {
    override fun onClick(v: View?) {
        builder.actionHandler.dispatch(SuggestKeywordClickAction(keyword))
    }
}
