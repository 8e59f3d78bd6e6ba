/*
 * A category navigation item; type defaults to the string "0", and selected has no default, so
 * callers must always pass it.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

@Keep
class CateNavItemVo(
    val text: String? = null,//入口的标题
    val dataId: String? = null,//分类id
    val type: String? = "0",
    var selected: Boolean
)
