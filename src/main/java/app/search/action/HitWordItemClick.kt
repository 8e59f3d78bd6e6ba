package app.search.action

import search.suggest.model.HitWordRankingList
import com.ralsavex.search.v3.BuyAction

/**
 * 命中卡片item点击事件；
 */
data class HitWordItemClick(
    val item: HitWordRankingList.HitCard.Item
) : BuyAction
