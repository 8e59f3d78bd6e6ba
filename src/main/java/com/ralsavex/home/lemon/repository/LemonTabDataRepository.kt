/*
 * Merges bottom-tab results from the shared BottomTabLoader and from this instance's own
 * sourceTabs into bottomTabs. MediatorLiveData forwards these sources only while bottomTabs has an
 * active observer.
 */
package com.ralsavex.home.lemon.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.home.UiResult
import i.p0.b0.n.homedata.BottomTabLoader
import com.ralsavex.home.lemon.vo.feedtab.LemonBottomTabVo

class LemonTabDataRepository {
    val bottomTabs = MediatorLiveData<UiResult<LemonBottomTabVo>>()
    val sourceTabs = MutableLiveData<UiResult<LemonBottomTabVo>>()

    // 初次加载
    var initialLoad = true

    init {
        // The loader's value is cast without a type check, and whichever source emitted last sets
        // bottomTabs.
        bottomTabs.addSource(BottomTabLoader.bottomTabLiveData) {
            bottomTabs.value = it as UiResult<LemonBottomTabVo>?
        }
        // Values posted to sourceTabs pass through unchanged.
        bottomTabs.addSource(sourceTabs) {
            bottomTabs.value = it
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
