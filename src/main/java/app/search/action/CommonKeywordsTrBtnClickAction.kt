/*
 * Wraps a whole CommonSearchKeywords value in an action accepted as both a SellAction and a
 * BuyAction.
 */
package app.search.action

import com.ralsavex.search.v3.BuyAction
import com.ralsavex.search.v3.SellAction
import com.ralsavex.search.v3.seachtype.CommonSearchKeywords

data class CommonKeywordsTrBtnClickAction(
    val data: CommonSearchKeywords,
) : SellAction, BuyAction {
    /**
     * The logged name is CommonSearchKeywordsTRBtnClick, which differs from the class name.
     */
    override fun toString(): String = "CommonSearchKeywordsTRBtnClick(data=$data)"
}
