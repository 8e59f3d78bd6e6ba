/*
 * Contract for a view that shows strings and reports the chosen index.
 */
package com.ralsavex.publish.spider.view

interface SelectableView {

    fun initData(data: List<String>, onSelect: (Int) -> Unit)

    fun select(position: Int)

}
