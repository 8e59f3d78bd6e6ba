/*
 * Carries a clicked SuggestSearchKeyword.Attribute and implements only BuyAction, unlike the
 * common keyword actions.
 */
package app.search.action

import com.ralsavex.search.v3.BuyAction
import search.suggest.model.SuggestSearchKeyword

data class SuggestAttrClickAction(
    val attribute: SuggestSearchKeyword.Attribute,
) : BuyAction {
    override fun toString(): String = "SuggestKeywordAttrClick(attribute=$attribute)"
}
