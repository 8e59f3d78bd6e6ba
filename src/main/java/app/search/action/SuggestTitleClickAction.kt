/*
 * Carries a BuySuggestTipTitle as a BuyAction, logged as SuggestKeywordTitleClick.
 */
package app.search.action

import com.ralsavex.search.v3.BuyAction
import search.suggest.model.BuySuggestTipTitle

data class SuggestTitleClickAction(
    val tipTitle: BuySuggestTipTitle,
) : BuyAction {
    override fun toString(): String = "SuggestKeywordTitleClick(tipTitle=$tipTitle)"
}
