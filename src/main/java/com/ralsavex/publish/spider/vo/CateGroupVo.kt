/*
 * A category group with a display title, an index title and its entries; every field may be null.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

@Keep
class CateGroupVo(
    val groupTitle: String? = null,//分组标题
    val indexTitle: String? = null,//索引标题
    val type: String? = null,
    val itemList: List<CateEntryVo>? = null,//分组下的cateEntryList
)
