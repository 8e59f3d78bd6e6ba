/*
 * Merges tab-list load results from the shared TabDataHolder.liveData and the local tabSource into
 * mergedTabs, whose observers receive the most recent value from either one. It works like the
 * home-page repository, except that values are set synchronously rather than posted. Every
 * observer body is guarded twice by the PatchProxy hook; while changeQuickRedirect stays null no
 * patch is present, isSupported is false and the plain forwarding runs.
 */
package com.ralsavex.lemonhome.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.lemonhome.vo.feedtab.LemonBottomTabVo

import common.base.core.LoadResult
import app.core.home.data.TabDataHolder

/**
 * 类说明：柠檬首页标签
 *
 * 对外暴露 mergedTabs，合并 TabDataHolder 与 tabSource 的数据
 */
class LemonTabDataRepository {

    val mergedTabs = MediatorLiveData<LoadResult<LemonBottomTabVo>>()
    /**
     * Callers push tab results here directly; a value set here replaces whatever TabDataHolder
     * last delivered to mergedTabs, and the reverse also holds.
     */
    val tabSource = MutableLiveData<LoadResult<LemonBottomTabVo>>()

    var firstLoad = true

    init {
        mergedTabs.addSource(
            TabDataHolder.liveData,
            object : Observer<LoadResult<LemonBottomTabVo>> {
                override fun onChanged(t: LoadResult<LemonBottomTabVo>) {
                    // When a patch handles this call it returns early, and nothing reaches
                    // mergedTabs.
                    if (PatchProxy.proxy(
                            arrayOf(t),
                            this,
                            changeQuickRedirect,
                            false,
                            35579,
                            arrayOf(Any::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    if (!PatchProxy.proxy(
                            arrayOf(t),
                            this,
                            changeQuickRedirect,
                            false,
                            35580,
                            arrayOf(LoadResult::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        // Assigning value is the synchronous setValue, which must run on the main
                        // thread; MediatorLiveData invokes source observers there, so active
                        // observers get the value immediately, without the delay or collapsing of
                        // postValue.
                        mergedTabs.value = t
                    }
                }
            })

        mergedTabs.addSource(
            tabSource,
            object : Observer<LoadResult<LemonBottomTabVo>> {
                override fun onChanged(t: LoadResult<LemonBottomTabVo>) {
                    if (PatchProxy.proxy(
                            arrayOf(t),
                            this,
                            changeQuickRedirect,
                            false,
                            35581,
                            arrayOf(Any::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    if (!PatchProxy.proxy(
                            arrayOf(t),
                            this,
                            changeQuickRedirect,
                            false,
                            35582,
                            arrayOf(LoadResult::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        mergedTabs.value = t
                    }
                }
            })
    }


    companion object {
        /**
         * Shared hook read by every guarded body in this class; null means no patch is present.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
