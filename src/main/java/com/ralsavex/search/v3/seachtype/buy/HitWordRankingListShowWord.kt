/*
 * Maps a ranking item to its show word, giving empty text when it is null.
 */
package com.ralsavex.search.v3.seachtype.buy

import com.dortefen.ralsavex.vo.search.HotWordsRankingVo

object HitWordRankingListShowWord : Function1<HotWordsRankingVo.HotWordRankingItem, CharSequence> {
    override fun invoke(it: HotWordsRankingVo.HotWordRankingItem) = it.showWord ?: ""
}
