/*
 * Holds grouped ResultItem results, an optional empty tip and add guide, and displayNum, which
 * defaults to 0.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

@Keep
class SearchParamWithGroupRespVo(
    val result: List<ResultItem>? = null,
    val emptyTip: EmptyTip? = null,
    val displayNum: Int = 0,
    val addGuide: AddItem? = null
)
