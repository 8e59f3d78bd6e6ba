/*
 * Turns the repository's stream of tab results into the tab value shown by the UI, and starts tab
 * loading. The repository's initialLoad flag picks the path: the first getTabList call reads
 * stored tab data from the cache store and passes it, with the repository and index, to the cache
 * callback, while later calls go straight to the loader. Results other than success become null.
 */
package com.ralsavex.home.lemon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.ralsavex.home.lemon.repository.LemonTabDataRepository
import com.ralsavex.home.lemon.vo.LemonHomePageIndexVo
import com.ralsavex.home.lemon.vo.feedtab.LemonBottomTabVo
import com.ralsavex.module.coreutils.impl.UtilExport

import app.util.CacheStore
import app.home.UiResult
import i.p0.b0.n.homedata.BottomTabCacheCallback
import i.p0.b0.n.homedata.BottomTabCacheReadCallback
import i.p0.b0.n.homedata.BottomTabLoader

class LemonTabViewModel: ViewModel() {
    private val tabRepository = LemonTabDataRepository()

    /**
     * Equal consecutive results are dropped before mapping, so observers are not notified twice
     * for the same value.
     */
    private val _tabData = tabRepository.bottomTabs.distinctUntilChanged().map {
        return@map dispatchData(it)
    }

    val activeCurrentPage: LiveData<Boolean> = MutableLiveData<Boolean>()

    val tabData: LiveData<LemonBottomTabVo?> = _tabData

    fun getTabList(indexVo: LemonHomePageIndexVo?) {
        // The first request reads the stored tab data before loading
        if (tabRepository.initialLoad) {
            // Cleared before the read starts, so a second call made while the read is still
            // running already takes the loader path.
            tabRepository.initialLoad = false
            val callback = BottomTabCacheCallback(tabRepository, indexVo)
            // The home-data callback implements the app's own file storage interface; the cache
            // store reads through the storage library's one.
            val readCallback = BottomTabCacheReadCallback(callback)
            CacheStore.getInstance(UtilExport.APP.applicationContext)
                .read("zzinfoshow/mycontinentfeedkeywords") { content, file ->
                    readCallback.fileReadCompleted(content, file)
                }
        } else {
            // A null index loads nothing on later calls.
            indexVo?.let { BottomTabLoader.loadBottomTabs(it) }
        }
    }

    private fun dispatchData(result: UiResult<LemonBottomTabVo?>): LemonBottomTabVo? {
        if (result is UiResult.SuccessResult<LemonBottomTabVo?>) {
            return result.data
        } else if (result is UiResult.FailResult2
            || result is UiResult.ErrorResult
            || result is UiResult.LoadingResult) {
            return null
        } else {
            // Any UiResult kind not listed above throws here.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * 当前选中
     */
    var currentTabPosition: Int? = null
}
