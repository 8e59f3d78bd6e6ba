/*
 * Builds the guess-word keyword section from a response. It first stores the response's extend
 * params in the shared session. It then maps each item to a keyword that carries its position, its
 * word and that session data for tracking.
 */
@file:JvmName("GuessWordFactory")

package app.search.click

import app.adapter.state.IdentifiedModel
import com.dortefen.ralsavex.vo.search.SearchGuessWordVo
import com.ralsavex.search.util.ExtendSessionManager
import com.ralsavex.search.v3.seachtype.CommonSearchKeywords

fun create(
    vo: SearchGuessWordVo,
    sectionId: String = "guess"
): IdentifiedModel {
    // This runs before the mapping so that every keyword's params read the session data just
    // updated.
    ExtendSessionManager.updateSessionData(vo.extendParams)
    // A null item list gives a null keyword list, and a null sf becomes an empty string.
    val keywords = vo.itemList?.mapIndexed { index, item ->
        CommonSearchKeywords.Keyword(
            text = item.searchWord,
            jumpUrl = item.jumpUrl,
            sf = item.sf ?: "",
            zpmParams = mapOf(
                "sortId" to index.toString(),
                "sortName" to item.searchWord,
                ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData
            )
        )
    }
    return CommonSearchKeywords(
        title = "猜你想搜",
        keyword = keywords,
        sectionId = "122",
        zpmParams = mapOf(ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData)
    )
}
