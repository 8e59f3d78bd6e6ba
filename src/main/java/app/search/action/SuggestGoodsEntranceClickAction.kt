/*
 * Carries a SuggestSearchGroupGeneral value as a BuyAction, logged as
 * SuggestKeywordGoodsEntranceClick.
 */
package app.search.action

import com.ralsavex.search.v3.BuyAction
import search.suggest.model.SuggestSearchGroupGeneral

data class SuggestGoodsEntranceClickAction(
    val keyword: SuggestSearchGroupGeneral,
) : BuyAction {
    override fun toString(): String = "SuggestKeywordGoodsEntranceClick(keyword=$keyword)"
}
