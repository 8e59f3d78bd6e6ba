/*
 * One category entry with title, id, type and pinyin; selected is a mutable string, and navIndex
 * is mutable and starts at 0.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

@Keep
class CateEntryVo(
    val text: String? = null,//分类入口的标题
    val dataId: String? = null,//分类id
    var selected: String? = null,
    val type: String? = null,
    var navIndex: Int = 0,
    val pinyin: String? = null
)
