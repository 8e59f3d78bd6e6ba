/*
 * Merges two streams of home-page load results into mergedHomePage: the shared
 * HomeDataHolder.liveData and this repository's own homePageSource, which callers fill directly.
 * Each source observer reposts whatever it receives, so observers of mergedHomePage see the latest
 * value from either side. Every observer body first consults the Robust PatchProxy hook through
 * changeQuickRedirect, and a patch that reports isSupported replaces or skips the normal post.
 */
package com.ralsavex.lemonhome.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.lemonhome.vo.LemonHomePageIndexVo

import common.base.core.LoadResult
import app.core.home.data.HomeDataHolder

/**
 * 类说明：柠檬首页
 *
 */
class LemonHomeDataRepository {

    /**
     * MediatorLiveData observes its sources only while it has an active observer itself, so
     * nothing is forwarded before the UI subscribes.
     */
    val mergedHomePage = MediatorLiveData<LoadResult<LemonHomePageIndexVo>>()
    val homePageSource = MutableLiveData<LoadResult<LemonHomePageIndexVo>>()

    var firstLoad = true

    init {
        mergedHomePage.addSource(HomeDataHolder.liveData, object : Observer<LoadResult<LemonHomePageIndexVo>> {
            override fun onChanged(t: LoadResult<LemonHomePageIndexVo>) {
                if (PatchProxy.proxy(arrayOf(t),this, changeQuickRedirect, false, 35562, arrayOf(Any::class.java), Void.TYPE) .isSupported) {
                    return
                }
                if (!PatchProxy.proxy(arrayOf(t), this, changeQuickRedirect, false, 35563, arrayOf(LoadResult::class.java), Void.TYPE).isSupported) {
                    // postValue hands the value to the main thread later, and several posts made
                    // before that runs collapse into only the last one.
                    mergedHomePage.postValue(t)
                }
            }
        })

        mergedHomePage.addSource(homePageSource,object: Observer<LoadResult<LemonHomePageIndexVo>>{
            override fun onChanged(t: LoadResult<LemonHomePageIndexVo>) {
                if (PatchProxy.proxy(arrayOf(t),this, changeQuickRedirect, false, 35564, arrayOf(Any::class.java), Void.TYPE) .isSupported) {
                    return
                }
                if (!PatchProxy.proxy(arrayOf(t), this, changeQuickRedirect, false, 35565, arrayOf(LoadResult::class.java), Void.TYPE).isSupported) {
                    mergedHomePage.postValue(t)
                }
            }
        })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
