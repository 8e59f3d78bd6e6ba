/*
 * Merges the shared HomeDataCache.homeData stream and the local sourceData stream into
 * mediatorData, so observers see whichever source emitted last. Both forwarders use postValue,
 * which hands the value to the main thread asynchronously; several posts made before it runs
 * collapse into the last one. MediatorLiveData forwards from its sources only while mediatorData
 * itself has an active observer.
 */
package com.ralsavex.kickhome.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.kickhome.vo.KickHomePageIndexVo
import common.base.core.LoadResult
import common.base.home.data.HomeDataCache

class HomeDataRepository {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Observers should watch this merged stream, not either source directly.
     */
    val mediatorData = MediatorLiveData<LoadResult<KickHomePageIndexVo?>?>()
    /**
     * Values set here reach mediatorData through the second forwarder below.
     */
    val sourceData = MutableLiveData<LoadResult<KickHomePageIndexVo?>?>()

    var loaded: Boolean

    init {
        // The flag is already true right after construction, before any value has been forwarded.
        loaded = true
        val dataCache = HomeDataCache.instance
        // A null LoadResult is forwarded as-is, replacing the previous value.
        mediatorData.addSource(HomeDataCache.homeData, object : Observer<LoadResult<KickHomePageIndexVo?>?> {
            override fun onChanged(resourceData: LoadResult<KickHomePageIndexVo?>?) {
                if (PatchProxy.proxy(arrayOf<Any?>(resourceData), this, changeQuickRedirect, false, 34540, arrayOf(Any::class.java), Void.TYPE).isSupported) {
                    return
                }


                if (PatchProxy.proxy(arrayOf(resourceData), this, changeQuickRedirect, false, 34541, arrayOf(LoadResult::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Because postValue is used, forwarding can be done from any thread, but observers
                // see the value only on a later main-thread pass.
                mediatorData.postValue(resourceData)
            }
        })
        mediatorData.addSource(sourceData, object : Observer<LoadResult<KickHomePageIndexVo?>?> {
            override fun onChanged(resourceData: LoadResult<KickHomePageIndexVo?>?) {
                if (PatchProxy.proxy(arrayOf<Any?>(resourceData), this, changeQuickRedirect, false, 34542, arrayOf(Any::class.java), Void.TYPE).isSupported) {
                    return
                }


                if (PatchProxy.proxy(arrayOf(resourceData), this, changeQuickRedirect, false, 34543, arrayOf(LoadResult::class.java), Void.TYPE).isSupported) {
                    return
                }
                mediatorData.postValue(resourceData)
            }
        })
    }
}
