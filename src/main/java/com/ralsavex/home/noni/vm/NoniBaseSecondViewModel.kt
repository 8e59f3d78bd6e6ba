/*
 * Remembers which first tab and which selected second tab a page belongs to. Both are resolved by
 * refreshData from a NoniFirstTabSafeVo, and the class handles no actions itself.
 */
package com.ralsavex.home.noni.vm

import com.ralsavex.home.mango.Action
import com.ralsavex.home.mango.vm.BaseViewModel
import com.ralsavex.home.noni.vo.NoniFirstTabSafeVo
import com.ralsavex.home.noni.vo.NoniSecondTabItemSafeVo

open class NoniBaseSecondViewModel<T: Action>: BaseViewModel<T>() {
    /**
     * 上次消费的信号版本，初始为 -1。
     */
    var lastConsumedVersion: Long = -1L

    private var _firstTabId: String? = null
    val firstTabId: String?
        get() = _firstTabId

    val firstTabVo: NoniFirstTabSafeVo? get() = _firstTabVo
    private var _firstTabVo: NoniFirstTabSafeVo? = null

    val secondTabVo: NoniSecondTabItemSafeVo? get() = _secondTabVo
    private var _secondTabVo: NoniSecondTabItemSafeVo? = null

    private var _secondTabId: String? = null
    val secondTabId: String? get() = _secondTabId

    var secondTabIndex: Int = 0
        private set

    /**
     * The given id is stored even when no second tab matches. For example, with tab ids [a, b, c],
     * "b" gives index 1, while "x" leaves secondTabVo null and indexOf returns -1.
     */
    fun refreshData(newSecondTabId: String, newTabVo: NoniFirstTabSafeVo) {
        _secondTabId = newSecondTabId
        _firstTabId = newTabVo.tabInfo.tabId
        _firstTabVo = newTabVo
        _secondTabVo = newTabVo.secondTab.tabList
            .firstOrNull { it.tabId == newSecondTabId }
        secondTabIndex = newTabVo.secondTab.tabList.indexOf(_secondTabVo)
    }

    override suspend fun onDispatchAction(action: T) {}
}
