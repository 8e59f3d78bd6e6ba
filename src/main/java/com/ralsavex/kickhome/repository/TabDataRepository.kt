/*
 * Merges the shared TabDataCache.tabData stream and the local sourceData stream into mediatorData
 * for the bottom tabs, so the last emission from either source wins. Unlike the home-data
 * repository, both forwarders assign value directly, so delivery to active observers is
 * synchronous. Because LiveData setValue must run on the main thread, both sources have to emit
 * there. Sources are observed only while mediatorData has an active observer.
 */
package com.ralsavex.kickhome.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.kickhome.vo.feedtab.KickBottomTabVo
import common.base.core.LoadResult
import common.base.home.data.TabDataCache

class TabDataRepository {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Observers should subscribe here rather than to either source.
     */
    val mediatorData = MediatorLiveData<LoadResult<KickBottomTabVo?>?>()
    /**
     * Setting a value here forwards it through the second observer below.
     */
    val sourceData = MutableLiveData<LoadResult<KickBottomTabVo?>?>()

    var loaded: Boolean

    init {
        // The flag is already true right after construction, before any tab data has arrived.
        loaded = true
        val dataCache = TabDataCache.instance
        mediatorData.addSource(TabDataCache.tabData, object : Observer<LoadResult<KickBottomTabVo?>?> {
            override fun onChanged(resourceData: LoadResult<KickBottomTabVo?>?) {
                if (PatchProxy.proxy(arrayOf<Any?>(resourceData), this, changeQuickRedirect, false, 34557, arrayOf(Any::class.java), Void.TYPE).isSupported) {
                    return
                }


                if (PatchProxy.proxy(arrayOf(resourceData), this, changeQuickRedirect, false, 34558, arrayOf(LoadResult::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Synchronous assignment means the merged value is visible at once, within the
                // same main-thread call.
                mediatorData.value = resourceData
            }
        })
        mediatorData.addSource(sourceData, object : Observer<LoadResult<KickBottomTabVo?>?> {
            override fun onChanged(resourceData: LoadResult<KickBottomTabVo?>?) {
                if (PatchProxy.proxy(arrayOf<Any?>(resourceData), this, changeQuickRedirect, false, 34559, arrayOf(Any::class.java), Void.TYPE).isSupported) {
                    return
                }


                if (PatchProxy.proxy(arrayOf(resourceData), this, changeQuickRedirect, false, 34560, arrayOf(LoadResult::class.java), Void.TYPE).isSupported) {
                    return
                }
                mediatorData.value = resourceData
            }
        })
    }
}
