/*
 * Wraps one clicked CommonSearchKeywords.Keyword in an action that both SellAction and BuyAction
 * consumers accept.
 */
package app.search.action

import com.ralsavex.search.v3.BuyAction
import com.ralsavex.search.v3.SellAction
import com.ralsavex.search.v3.seachtype.CommonSearchKeywords

data class CommonKeywordClickAction(
    val keyword: CommonSearchKeywords.Keyword,
) : SellAction, BuyAction {
    /**
     * The log label drops the Action suffix, so logs read CommonKeywordClick.
     */
    override fun toString(): String = "CommonKeywordClick(keyword=$keyword)"
}
