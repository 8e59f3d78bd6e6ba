/*
 * Carries a CommonSearchKeywords value plus a Boolean expend flag, accepted as both a SellAction
 * and a BuyAction.
 */
package app.search.action

import com.ralsavex.search.v3.BuyAction
import com.ralsavex.search.v3.SellAction
import com.ralsavex.search.v3.seachtype.CommonSearchKeywords

/**
 * Data class equality compares both properties, so the same data with opposite expend values is
 * unequal.
 */
data class CommonSearchKeywordsExpendAction(
    val data: CommonSearchKeywords,
    val expend: Boolean,
) : SellAction, BuyAction {
    override fun toString(): String = "CommonSearchKeywordsExpend(data=$data, expend=$expend)"
}
