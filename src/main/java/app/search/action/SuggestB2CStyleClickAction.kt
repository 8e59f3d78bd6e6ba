/*
 * Carries a SuggestSearchKeywordB2CStyle value; it implements only BuyAction, not SellAction.
 */
package app.search.action

import com.ralsavex.search.v3.BuyAction
import search.suggest.model.SuggestSearchKeywordB2CStyle

data class SuggestB2CStyleClickAction(
    val keyword: SuggestSearchKeywordB2CStyle,
) : BuyAction {
    override fun toString(): String = "SuggestKeywordB2CStyleClick(keyword=$keyword)"
}
