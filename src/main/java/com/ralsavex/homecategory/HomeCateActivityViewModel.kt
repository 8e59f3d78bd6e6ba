/*
 * Holds per-tab category data inside a ViewModel, so it outlives configuration changes of its
 * owner. Both maps are assigned from outside; each getter returns null when the map is null, the
 * tab is missing or no category matches. Sub-category lists are cached by writing into the
 * matching HomeCategoryVoV2 in place, so getCateList later returns categories that carry the saved
 * subCates. Each method first asks PatchProxy.proxy and returns its result when it reports
 * isSupported.
 */
package com.ralsavex.homecategory

import androidx.lifecycle.ViewModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.homecategory.vo.HomeCateTabVo
import com.ralsavex.homecategory.vo.HomeCategoryVoV2
import com.ralsavex.homecategory.vo.HomeSubCatesVoV2

class HomeCateActivityViewModel : ViewModel() {
    // key: tabId
    var tabIdCateMap: Map<String, List<HomeCategoryVoV2>?>? = null

    // key: tabId
    var tabInfoMap: Map<String,HomeCateTabVo>? = null

    fun getCateList(tabId: String): List<HomeCategoryVoV2>? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(tabId),this,changeQuickRedirect,false,45904,arrayOf<Class<*>>(String::class.java),List::class.java)
        if (result.isSupported) return result.result as List<HomeCategoryVoV2>?

        return tabIdCateMap?.get(tabId)
    }

    /**
     * Uses the first category whose cateId matches; any later duplicates are ignored.
     */
    fun getCacheSubCateList(tabId: String, cateId: String): List<HomeSubCatesVoV2>? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(tabId,cateId),this,changeQuickRedirect,false,45905,arrayOf<Class<*>>(String::class.java,String::class.java),List::class.java)
        if (result.isSupported) return result.result as List<HomeSubCatesVoV2>?

        return tabIdCateMap?.get(tabId)?.firstOrNull { it.cateId == cateId }?.subCates
    }

    /**
     * Does nothing when the map, the tab or the cateId is absent. Otherwise it replaces subCates
     * on the shared object, so lists already handed out by getCateList see the change.
     */
    fun saveCacheSubCateList(tabId: String, cateId: String, data: List<HomeSubCatesVoV2>) {
        if (PatchProxy.proxy(arrayOf<Any>(tabId,cateId,data),this,changeQuickRedirect,false,45906,arrayOf<Class<*>>(String::class.java,String::class.java,List::class.java),Void.TYPE).isSupported) return

        tabIdCateMap?.get(tabId)?.firstOrNull { it.cateId == cateId }?.subCates = data
    }

    fun getTabInfo(tabId: String): HomeCateTabVo? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(tabId),this,changeQuickRedirect,false,45903,arrayOf<Class<*>>(String::class.java),HomeCateTabVo::class.java)
        if (result.isSupported) return result.result as HomeCateTabVo?

        return tabInfoMap?.get(tabId)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
