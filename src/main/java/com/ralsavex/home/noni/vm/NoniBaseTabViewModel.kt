/*
 * Holds the state shared at first-tab level: top banner presence, scroll offset and second-tab
 * refresh signals. Each is exposed as read-only LiveData backed by a private MutableLiveData, and
 * the update methods set .value, so they must be called on the main thread. initTabArgs has to
 * store the tab id before updateSelfFirstTab can find this tab's data and its index in the list.
 */
package com.ralsavex.home.noni.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import home.channel.NullReporter
import com.ralsavex.home.mango.Action
import com.ralsavex.home.mango.vm.BaseViewModel
import com.ralsavex.home.noni.vo.NoniFirstTabSafeVo

class NoniBaseTabViewModel : BaseViewModel<Action>() {
    private var _firstTabId: String? = null
    val firstTabId: String?
        get() = _firstTabId

    var firstTabIndex: Int = 0
        private set

    /**
     * These getters read their backing fields only when called, so declaring the fields further
     * down causes no initialization-order problem.
     */
    val hasTopActBanner: LiveData<Boolean> get() = _hasTopActBanner
    val recyclerViewScrollY: LiveData<Int> get() = _recyclerViewScrollY

    val secondRefreshSignal: LiveData<RefreshSignal> get() = _secondRefreshSignal

    val firstTabSafeVo: NoniFirstTabSafeVo? get() = _firstTabSafeVo

    fun initTabArgs(firstTabId: String?) {
        this._firstTabId = firstTabId
    }

    private val _recyclerViewScrollY: MutableLiveData<Int> = MutableLiveData()
    private val _hasTopActBanner: MutableLiveData<Boolean> = MutableLiveData()
    private var _firstTabSafeVo: NoniFirstTabSafeVo? = null

    private val _secondRefreshSignal = MutableLiveData<RefreshSignal>()

    override suspend fun onDispatchAction(action: Action) {
    }

    /**
     * LiveData keeps only the latest value. A signal set twice before observers run is seen once,
     * and an observer that subscribes later still receives the last signal.
     */
    fun emitRefreshSignal(signal: RefreshSignal) {
        _secondRefreshSignal.value = signal
    }

    fun updateHasTopActBanner(hasBanner: Boolean) {
        this._hasTopActBanner.value = hasBanner
    }

    fun updateRecyclerViewScrollY(scrollInfo: Int) {
        this._recyclerViewScrollY.value = scrollInfo
    }

    fun updateSelfFirstTab(data: List<NoniFirstTabSafeVo>?) {
        // Without a stored id, a null error is reported and nothing changes. Null data or a list
        // without a matching tabId also returns early, keeping the previous firstTabSafeVo and
        // firstTabIndex.
        val firstTabId = this._firstTabId ?: run {
            NullReporter.reportNullError()
            return
        }
        val firstTab = data?.firstOrNull { it.tabInfo.tabId == firstTabId } ?: return

        _firstTabSafeVo = firstTab
        firstTabIndex = data.indexOf(firstTab)
    }
}
