/*
 * Relays actions to a builder's handler, reading builder.actionHandler again on every dispatch
 * instead of keeping its own reference.
 */
package search.suggest.model

import com.ralsavex.base.adapter.Action
import com.ralsavex.base.adapter.ActionHandler
import com.ralsavex.search.v3.seachtype.buy.HitWordRankingListViewBuilder

// Forwards every action to the builder's own handler
class HitWordRankingListActionHandler(private val builder: HitWordRankingListViewBuilder) : ActionHandler {
    override fun dispatch(action: Action) {
        builder.actionHandler.dispatch(action)
    }
}
