package app.search.action

import com.ralsavex.search.v3.BuyAction
import com.ralsavex.search.v3.seachtype.buy.ShowCaseKeywords

/**
 * 橱窗卡item点击事件；
 */
data class ShowCaseItemClick(
    val item: ShowCaseKeywords.ShowCaseItem
) : BuyAction
