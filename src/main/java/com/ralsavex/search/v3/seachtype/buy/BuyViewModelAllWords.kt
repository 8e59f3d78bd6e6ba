/*
 * Builds the suggestion list for the buy search page from one all-words request. It adds the
 * guessed-word block, then the recommended-word block, then the showcase models, each only when it
 * has content. Whether route data already carries guess words decides both the guess type that is
 * sent and whether a guess block is added.
 */
package com.ralsavex.search.v3.seachtype.buy

import app.adapter.state.IdentifiedModel
import app.search.click.create
import com.ralsavex.extensions.await
import com.ralsavex.search.util.ExtendSessionManager
import com.ralsavex.search.v3.GetAllWordsRequest
import com.ralsavex.search.v3.seachtype.asSearchData


internal suspend fun BuyViewModel.loadAllWords(): List<IdentifiedModel>? {
    // The value is 1 when route data supplied guess words and 2 otherwise, and it is kept on the
    // view model.
    guessSearchType = if (routeData.searchGuessWordVo == null) 2 else 1
    val allWordsReq = GetAllWordsRequest(
        preSearchWord,
        ExtendSessionManager.buildSessionDataJson(),
        routeData.mSourceValue,
        guessSearchType,
        routeData.searchGuessWordVo?.itemList?.map {
            it.searchWord
        }
    )


    val resp = repository.getAllWords(allWordsReq).await() ?: return null
    val result = arrayListOf<IdentifiedModel>()

    //猜词
    if (routeData.searchGuessWordVo == null) {
        val guessWordVo = resp.guessSearchData
        if (guessWordVo?.itemList.isNullOrEmpty().not()) {
            create(guessWordVo!!).let { result.add(it) }
        }
    }

    resp.recommendWordData
        ?.takeIf { it.recommendword?.data.isNullOrEmpty().not() }
        ?.asSearchData(routeData.initFrom.orEmpty())
        ?.let { result.add(it) }

    resp.showCaseData
        ?.takeIf { it.filterNotNull().isNotEmpty() }
        ?.asSearchData()
        ?.let { result.addAll(it) }

    return result
}
