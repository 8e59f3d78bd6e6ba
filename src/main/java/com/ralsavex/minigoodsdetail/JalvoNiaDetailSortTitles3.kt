/*
 * Stateless single instance that writes fixed sortId and sortName entries, overwriting existing
 * values.
 */
package com.ralsavex.minigoodsdetail

import kotlin.Unit

object JalvoNiaDetailSortTitles3 : (MutableMap<String, String>) -> Unit {

    override fun invoke(map: MutableMap<String, String>) {
        map["sortId"] = "1"
        map["sortName"] = "标题"
    }
}
