/*
 * Writes the close-button sort name and sort id 0 into the given map.
 */
package com.ralsavex.publish.mad.main

object CloseSortMapFiller : (MutableMap<String, String>) -> Unit {
    override fun invoke(map: MutableMap<String, String>) {
        map["sortName"] = "关闭按钮"
        map["sortId"] = "0"
    }
}
