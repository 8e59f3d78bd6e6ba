/*
 * Collects tracking parameters for the search result screens and sends them as exposure or click
 * events. Each public entry point first runs a check that logs a warning and stops when its
 * context object is null or the vararg params have an odd count. The params are then paired into a
 * map, and buildZpmParams adds keyword and tab attribution from the search params manager and the
 * tab state, letting the caller's params override both. The merged map goes to ZpmTracker for
 * exposures and clicks, or is added after the sectionId and sort fields for LegoTracker sort
 * clicks.
 */
package app.search.trace

import com.ralsavex.searchresult.NativeAbsSearchResultActivity
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment
import app.live.warning.WarningFactory
import app.search.feed.request.SearchResultParams
import app.search.result.listener.SearchResultTabState
import app.tracking.zpm.ZpmTracker
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import java.util.HashMap

object SearchResultTracker {

    /**
     * Null until a patch is loaded; Java callers pass it to PatchProxy before tracking.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // params数量为奇数时返回true
    internal fun checkParamsPaired(params: Array<out String>): Boolean {
        // Three values such as k1,v1,k2 leave one key without a value. The warning is logged, not
        // thrown, and true tells the caller to skip tracking.
        if(params.size % 2 == 1) {
            WarningFactory.create().throwable(IllegalArgumentException("埋点params为空")).log()
            return true
        }
        return false
    }

    /**
     * Returns true when tracking must be skipped. The null provider is checked first, so an odd
     * param count is reported only when a provider exists.
     */
    internal fun checkProvider(managerProvider: ISearchResultManagerProvider?, params: Array<out String>): Boolean {
        if(managerProvider == null) {
            WarningFactory.create().throwable(IllegalArgumentException("埋点managerProvider为空")).log()
            return true
        } else if(checkParamsPaired(params)) {
            return true
        }
        return false
    }

    /**
     * Same contract as checkProvider, applied to the activity.
     */
    internal fun checkActivity(absActivity: NativeAbsSearchResultActivity?, params: Array<out String>): Boolean {
        if(absActivity == null) {
            WarningFactory.create().throwable(IllegalArgumentException("埋点absActivity为空")).log()
            return true
        } else if(checkParamsPaired(params)) {
            return true
        }
        return false
    }

    /**
     * Same contract as checkProvider, applied to the params manager.
     */
    internal fun checkDataManager(dataManager: SearchResultParams?, params: Array<out String>): Boolean {
        if(dataManager == null) {
            WarningFactory.create().throwable(IllegalArgumentException("埋点activityDataManager为空")).log()
            return true
        } else if(checkParamsPaired(params)) {
            return true
        }
        return false
    }

    /**
     * Takes the activity-level params manager and the fragment's tab state from the provider. A
     * null provider yields null for both, so the result is just the paired params map.
     */
    internal fun buildFragmentParams(managerProvider: ISearchResultManagerProviderFragment?, params: Array<out String>): Map<String, String>? {
        return buildZpmParams(managerProvider?.getSearchResultActivityManager(SearchResultParams::class.java)
            , managerProvider?.getSearchResultFragmentManager(SearchResultTabState::class.java)
            , params.pairsToMap())
    }

    fun buildZpmParams(dataManager: SearchResultParams?, tabState: SearchResultTabState?, extra: Map<String, String>?): Map<String, String>? {
        // With neither source present, extra is returned as it is, which may be null.
        if(dataManager == null && tabState == null) {
            return extra
        }

        val result = HashMap<String, String>().apply {
            if(dataManager != null) {
                dataManager.keywordWithFeedWords?.let {
                    put("keyWord", it)
                }

                // The tabId in extra selects a cache entry only when there is no tab state. For
                // example, extra {tabId=3} looks up mKeywordCache["3"].
                val preTabId = extra?.get("tabId")
                if (tabState == null && !preTabId.isNullOrEmpty()) {
                    // 无tab状态时，按tabId从缓存中取埋点信息
                    val a = dataManager.mKeywordCache[preTabId]
                    a?.run {
                         this.tabId?.let {
                             put("firstTabId", it)
                         }
                        this.tabName?.let {
                            put("firstTabName", it)
                        }
                        this.cateWallWhite?.let {
                            put("cateWallWhite", it)
                        }
                        // Each missing hit id is written as "0", so all four hit keys appear
                        // whenever zpmMetric exists.
                        this.zpmMetric?.run {
                            put("hitCateId", this.hitCateId ?: "0")
                            put("hitBrandId", this.hitBrandId ?: "0")
                            put("hitSeriesId", this.hitSeriesId ?: "0")
                            put("hitModelId", this.hitModelId ?: "0")
                        }
                    }
                }
            }
            // The cache lookup runs only when tabState is null, so the cached values and the
            // tab-state values never both write to the map.
            if(tabState != null) {
                tabState.cateId?.let {
                    put("tabId", it)
                }
                // cateId fills both tabId and firstTabId, sortType becomes firstTabName, and
                // lastKeyword becomes cateWallWhite.
                tabState.cateId?.let {
                    put("firstTabId", it)
                }
                tabState.sortType?.let {
                    put("firstTabName", it)
                }
                tabState.lastKeyword?.let {
                    put("cateWallWhite", it)
                }
                tabState.zpmMetric?.run {
                    put("hitCateId", this.hitCateId ?: "0")
                    put("hitBrandId", this.hitBrandId ?: "0")
                    put("hitSeriesId", this.hitSeriesId ?: "0")
                    put("hitModelId", this.hitModelId ?: "0")
                }
            }
        }
        // putAll runs last, so a caller value such as tabId=7 replaces the tabId taken from the
        // tab state.
        extra?.run {
            result.putAll(this)
        }
        return result
    }

    /**
     * Turns k1,v1,k2,v2 into {k1=v1, k2=v2}. A null or empty array gives null.
     */
    internal fun <T> Array<out T>?.pairsToMap(): Map<T, T>? {
        if(this == null || this.isEmpty()) {
            return null
        }
        // An odd count logs a warning and returns null for the whole array, rather than dropping
        // the unmatched last key.
        if(this.size % 2 == 1) {
            WarningFactory.create().throwable(IllegalArgumentException("埋点params不是成对的")).log()
            return null
        }
        val result = HashMap<T, T>()
        for(index in 0 until this.size step 2) {
            val key = this[index]
            val value = this[index + 1]
            // A pair with a null key or null value is skipped, and a repeated key keeps its last
            // value.
            if(key != null && value != null) {
                result[key] = value
            }
        }
        return result
    }


    /**
     * 埋点
     * @param absActivity 业务无需传null
     * @param areaType 区域id
     * @param params 埋点数据键值对 成对 k1,v1,k2,v2
     */
    @JvmStatic
    fun trackAreaExposure(absActivity: NativeAbsSearchResultActivity?, areaType: String, vararg params: String) {
        if(checkActivity(absActivity, params)) return
        val areaParams = StringUtils2.newAreaParamsSection(areaType)
        val baseParams = params.pairsToMap()
        // Tab state is passed as null, so a tabId inside params drives the keyword-cache lookup.
        val zpmParams = buildZpmParams(absActivity?.getManager(SearchResultParams::class.java), null, baseParams)
        ZpmTracker.trackExposure(absActivity, areaParams.setExtraCustomParams(zpmParams))
    }

    /**
     * 埋点
     * @param managerProvider 业务无需传null
     * @param areaType 区域id
     * @param params 埋点数据键值对 成对 k1,v1,k2,v2
     */
    @JvmStatic
    fun trackFragmentExposure(managerProvider: ISearchResultManagerProviderFragment?, areaType: String, vararg params: String) {
        if(checkProvider(managerProvider, params)) return
        val areaParams = StringUtils2.newAreaParamsSection(areaType)
        val zpmParams = buildFragmentParams(managerProvider, params)
        // The exposure is reported against the provider's context.
        ZpmTracker.trackExposure(managerProvider?.context, areaParams.setExtraCustomParams(zpmParams))
    }

    /**
     * 点击事件
     * @param managerProvider 业务无需传null
     * @param areaType 区域id
     * @param params 埋点数据键值对 成对 k1,v1,k2,v2
     */
    @JvmStatic
    fun trackEventWithIndex(managerProvider: ISearchResultManagerProviderFragment?, areaType: String, index: Int, vararg params: String) {
        if(checkProvider(managerProvider, params)) return
        // The built params go out with event id E1007, the area type and the caller's index.
        ZpmTracker.trackCloseClick("E1007", areaType, index, buildFragmentParams(managerProvider, params) as MutableMap<String, String>?)
    }


    @JvmStatic
    fun trackSortClick(managerProvider: ISearchResultManagerProviderFragment?, sectionId: String, sortId: Int, sortName: String?, vararg params: String) {
        if(checkProvider(managerProvider, params)) return
        // Starts from the same merged map that the exposure path builds.
        val myParams = buildFragmentParams(managerProvider, params) as MutableMap<String, String>?
        val list = StringUtils2.newLinkedMapOne("sectionId", sectionId)
        StringUtils2.putIntAndString(sortId, list, "sortId", "sortName", sortName)
        // sectionId and the sort fields are put first, so a built param with the same key
        // overwrites them.
        myParams?.run {
            list.putAll(this)
        }
        LegoTracker.log("zpmclick", "E1007", list)
    }

    @JvmStatic
    fun trackActivitySortClick(dataManager: SearchResultParams?, sectionId: String, sortId: Int, sortName: String?, vararg params: String) {
        // Works like trackSortClick but starts from a params manager, not a provider, and has no
        // tab state, so a tabId in params selects the cached keyword attribution.
        if(checkDataManager(dataManager, params)) return
        val mPar = params.pairsToMap()
        val myParams = buildZpmParams(dataManager, null, mPar) as MutableMap<String, String>?
        val list = StringUtils2.newLinkedMapOne("sectionId", sectionId)
        StringUtils2.putIntAndString(sortId, list, "sortId", "sortName", sortName)
        myParams?.let {
            list.putAll(it)
        }
        // Logged through LegoTracker with event id E1007, not through ZpmTracker.
        LegoTracker.log("zpmclick", "E1007", list)
    }
}
