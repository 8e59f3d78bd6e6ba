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
     * distinctUntilChanged drops a result equal to the last one, so observers are not re-notified;
     * map then reduces each result to the tab Vo or null.
     */
    private val _tabData = tabRepository.bottomTabs.distinctUntilChanged().map {
        return@map dispatchData(it)
    }

    val activeCurrentPage: LiveData<Boolean> = MutableLiveData<Boolean>()

    val tabData: LiveData<LemonBottomTabVo?> = _tabData

    fun getTabList(indexVo: LemonHomePageIndexVo?) {
        // The first request reads the stored tab data before loading
        if (tabRepository.isFirstLoad) {
            // The flag is cleared before the cache read starts, so any later call goes straight to
            // BottomTabLoader.load even if the read has not finished.
            tabRepository.isFirstLoad = false
            val callback = BottomTabCacheCallback(tabRepository, indexVo)
            CacheStore.with(UtilExport.APP.applicationContext)
                .read("zzinfoshow/mycontinentfeedkeywords", BottomTabCacheReadCallback(callback))
        } else {
            BottomTabLoader.load(indexVo)
        }
    }

    /**
     * Fail, error and loading all become null, so observers cannot tell them apart. Any other
     * UiResult subtype throws.
     */
    private fun dispatchData(result: UiResult<LemonBottomTabVo?>): LemonBottomTabVo? {
        if (result is UiResult.SuccessResult<LemonBottomTabVo?>) {
            return result.data
        } else if (result is UiResult.FailResult2<LemonBottomTabVo?>
            || result is UiResult.ErrorResult<LemonBottomTabVo?>
            || result is UiResult.LoadingResult<LemonBottomTabVo?>) {
            return null
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * 当前选中
     */
    var currentTabPosition: Int? = null
}
