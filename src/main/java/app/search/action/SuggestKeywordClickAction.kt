/*
 * Carries a SuggestSearchKeyword as a BuyAction; equality follows the keyword's own equals.
 */
package app.search.action

import com.ralsavex.search.v3.BuyAction
import search.suggest.model.SuggestSearchKeyword

data class SuggestKeywordClickAction(
    val keyword: SuggestSearchKeyword,
) : BuyAction {
    override fun toString(): String = "SuggestKeywordClick(keyword=$keyword)"
}
