package search.suggest.model

import android.view.View
import app.search.action.HitWordItemClick
import com.ralsavex.search.v3.seachtype.buy.HitCardViewBuilder

/**
 * Click on one row of a hot-word ranking card: dispatches HitWordItemClick for that row through the
 * card builder's action handler.
 */
class HitCardClickListener(
    private val builder: HitCardViewBuilder,
    private val item: HitWordRankingList.HitCard.Item
) : View.OnClickListener {
    override fun onClick(v: View?) {
        builder.actionHandler.dispatch(HitWordItemClick(item))
    }
}
