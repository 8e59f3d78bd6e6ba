/*
 * Response bundling guess-search data, recommended words and showcase entries; every field is
 * nullable, so callers must handle any section absent from the JSON.
 */
package com.ralsavex.search.v3

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dortefen.ralsavex.vo.search.SearchGuessWordVo
import com.dortefen.ralsavex.vo.search.SearchWordVo

@Keep
data class GetAllWordsRespData(
    @SerializedName("guessSearchData") val guessSearchData: SearchGuessWordVo?,
    @SerializedName("recommendWordData") val recommendWordData: SearchWordVo?,
    @SerializedName("showCaseData") val showCaseData: List<ShowCaseData>?,
)
