/*
 * Category response holding a hasNext flag kept as a string and the following navigation blocks.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

@Keep
class GetCateRespVo(
    val hasNext: String? = null,
    val nextList: ArrayList<CateNavVo>? = null,
)
