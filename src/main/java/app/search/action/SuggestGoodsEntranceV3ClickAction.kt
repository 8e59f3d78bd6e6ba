/*
 * Shaped like SuggestGoodsEntranceClickAction but holds a SuggestSearchGroupGeneralV3, so
 * instances of the two classes never compare equal.
 */
package app.search.action

import com.ralsavex.search.v3.BuyAction
import search.suggest.model.SuggestSearchGroupGeneralV3

data class SuggestGoodsEntranceV3ClickAction(
    val keyword: SuggestSearchGroupGeneralV3,
) : BuyAction {
    override fun toString(): String = "SuggestKeywordGoodsEntranceV3Click(keyword=$keyword)"
}
