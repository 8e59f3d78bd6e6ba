/*
 * Pairs one navigation item with the category groups shown under it.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

@Keep
class CateNavVo(
    var navigation: CateNavItemVo? = null, //导航栏item信息
    val groupList: List<CateGroupVo>? = null,//分组信息
)
