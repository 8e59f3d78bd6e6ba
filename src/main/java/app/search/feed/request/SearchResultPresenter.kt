package app.search.feed.request

import android.os.Bundle
import app.home.HawkEyeConfig
import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.init.annotation.MainThread2
import app.live.warning.WarningFactory
import app.net.callback2.RequestTask
import app.search.feed.ui.SearchKeywordBar
import app.search.model.RefParams
import app.search.model.SearchResponse2
import app.search.result.listener.SearchResultTabState
import app.search.result2.ActivityComponentProvider
import app.searchfilter.selection.FilterRequestRepository
import app.searchfilter.selection.FilterViewStore
import app.searchfilter.selection.RequestMapTypeToken
import app.util.AppHelper
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.dortefen.ralsavex.vo.ZZLocalPushInfoManager
import com.dortefen.ralsavex.vo.search.SearchResultVo
import com.dortefen.ralsavex.vo.search.SearchSpamResultVo
import com.ralsavex.home.lemon.view.LemonHomeTopBar
import com.ralsavex.module.coreutils.impl.UtilExport.ARRAY
import com.ralsavex.module.coreutils.impl.UtilExport.STRING
import com.ralsavex.module.gsonutil.impl.UtilExport.GSON
import com.ralsavex.module.searchfilter.vo.SearchFilterCateWall
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.searchresult.NativeAbsSearchResultActivity
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider
import com.ralsavex.searchresult.manager.gettable.activity.OnSearchResultCallback
import com.ralsavex.searchresult.request.SearchRequest
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment
import com.ralsavex.searchresult.vo.ZenneNexWall
import com.ralsavex.searchresult.vo.FenroVan
import com.ralsavex.zpm.ZPMManager
import search.result.core.ActivityBinder
import java.util.LinkedList

/**
 * Builds and sends the search result requests of the search result page and its tabs,
 * including the filter parameters built from the user's selections.
 */
class SearchResultPresenter(activity: NativeAbsSearchResultActivity) : ActivityBinder(activity) {

    /** External state holder for the activity, used to store and retrieve search parameters. */
    lateinit var state: SearchResultParams
        private set

    /** Looks up the tab fragments of the search result page by tab id. */
    lateinit var tabManager: SearchKeywordBar
        private set
    /**
     * The JSON string of the filter parameters built for the last request.
     */
    var filterParams = ""
        private set

    /**
     * 回调接口 Callback interface
     * 更新界面 Update UI
     */
    @JvmField
    val callback: OnSearchResultCallback = activity

    /**
     * 绑定界面状态 Bind interface state
     */
    override fun attach(provider: ActivityComponentProvider) {
        // Retrieve state components from the provider
        state = provider.get2(SearchResultParams::class.java)
        tabManager = provider.get2(SearchKeywordBar::class.java)
    }

    /**
     * 初始请求结果 Initial request results
     */
    fun loadInitialResult(savedInstanceState: Bundle?) {
        // 当前搜索类目ID The current search category ID
        val currentSearchTabId = savedInstanceState?.getString("currentTabId")
        val requestTime = ZPMManager.getExplosureGoods().getCurrentTime()
        // Starts with sort-order handling and reuses the stored category. Unless an auto-selected
        // filter is pending, this goes to Branch 3 with the saved tab id.
        requestSearchResult(currentSearchTabId, null, requestTime, true, true)
    }

    /**
     * Constructs the main search request.
     * This is the central hub for different kinds of searches (initial, tab change, filter applied).
     *
     * @param searchedId          The category (tab) ID the user is targeting.
     * @param fallbackPgCate      An optional category object to filter by.
     * @param requestTime         A timestamp sent as the request mark.
     * @param sortOrderChanged    A flag to keep the current category, price range and sort policy.
     * @param useExistingPgCate   A flag to determine if the category held in the state should be reused.
     */
    fun requestSearchResult(
        searchedId: String?,
        fallbackPgCate: FenroVan?,
        requestTime: Long,
        sortOrderChanged: Boolean,
        useExistingPgCate: Boolean
    ) {
        // Initialization: Prepare primary state and request builders.
        val state = get2(SearchResultParams::class.java)
        val request = HttpRequestBuilder.create().createDefiner(
            SearchRequest::class.java
        )
        fillCommonParams(request, state, requestTime)

        // Discovery: Find the last category wall held in the state.
        var preselectedCate: ZenneNexWall? = null
        if (!ARRAY.isEmpty(state.cateWalls)) {
            // Scans from the end, so the most recently added category wall wins when several are
            // present.
            for (index in state.cateWalls.indices.reversed()) {
                val wall = state.cateWalls[index]
                if (wall.isCate) {
                    preselectedCate = wall
                    break
                }
            }
        }
        // Discovery: Gather the standard properties from the category walls.
        val standardProperties = ArrayList<ZenneNexWall>()
        for (wall in state.cateWalls) {
            if (wall.isStandardProperties) {
                standardProperties.add(wall)
            }
        }

        // Branch 1: Handle a stored filter selection that is to be selected automatically.
        if (state.hasFilterAutoSelect()) {
            request.tabId(state.tabId)
            // The area id is looked up with the searched tab, falling back to the state's tab.
            request.areaId(state.getAreaId(searchedId ?: state.tabId))
            val initialFilterMap = state.consumeFilterAutoSelect()
            // Restore the filter map from its JSON form.
            var initialFilterMapObj: SearchFilterRequestMap? = null
            if (!initialFilterMap.isNullOrEmpty()) {
                try {
                    val parsed: LinkedHashMap<String?, LinkedHashSet<SearchFilterRequestItemVo?>?> =
                        GSON.fromJson(initialFilterMap, RequestMapTypeToken().type)
                    val restoredMap = SearchFilterRequestMap()
                    // The map is assigned before the loop, so if parsing throws partway, the
                    // entries restored before the exception are kept and still sent.
                    initialFilterMapObj = restoredMap
                    for ((key, value) in parsed) {
                        // Null keys, null sets and null items from the stored JSON are dropped
                        // rather than sent.
                        if (key != null && value != null) {
                            val set = SearchFilterRequestSet()
                            for (item in value.filterNotNull()) {
                                // Each item is rebuilt with the map key as its key, so the
                                // restored item always agrees with the key it is stored under.
                                val builder = SearchFilterRequestItemVo.Builder(
                                    item.style, key, item.value, item.cmd,
                                    item.selectType, item.pt, item.refreshTimestamp
                                )
                                builder.type = item.type
                                builder.supplement = item.supplement
                                builder.text = item.text
                                builder.groupName = item.groupName
                                set.add(builder.build())
                            }
                            restoredMap[key] = set
                        }
                    }
                } catch (e: Throwable) {
                    WarningFactory.create().throwable(e).log()
                    e.printStackTrace()
                }
            }
            // The state's category walls are cleared even when the stored selection is empty or
            // fails to parse. After this they hold only the walls rebuilt from the restored map.
            state.clearCateWalls()
            // Turn the category wall items of the restored map back into category walls.
            var selectedItems: ArrayList<SearchFilterCateWall>? = null
            if (initialFilterMapObj != null && !initialFilterMapObj.isEmpty()) {
                val items = ArrayList<SearchFilterCateWall>()
                selectedItems = items
                var timestamp = System.currentTimeMillis()
                for (set in initialFilterMapObj.values) {
                    for (item in set) {
                        // Only category-wall, hot-rank and standard-property items become category
                        // walls. Other restored items still reach the server through the filter
                        // JSON built below.
                        if ("sysCateWall" != item.type
                            && "hotRankList" != item.type
                            && "standardProperties" != item.type
                        ) {
                            continue
                        }
                        items.add(
                            SearchFilterCateWall(
                                item.style, item.key, item.value, item.cmd, item.type,
                                item.text, item.groupName, "0", null, item.pt, timestamp
                            )
                        )
                        // Each rebuilt wall gets a distinct, increasing timestamp in map order.
                        // For example, three matching items get t, t+1 and t+2.
                        timestamp++
                    }
                }
            }
            if (selectedItems != null) {
                for (wall in selectedItems) {
                    state.cateWalls.add(ZenneNexWall(wall))
                }
            }
            val jsonString = buildFilterParamsJson(initialFilterMapObj, searchedId, state)
            request.filterModuleServerParamsInput(jsonString)
        }
        // Branch 2: Handle a search with an explicit category.
        else if (fallbackPgCate != null) {
            // Discovery: Build a filter map from the selected walls and the given category.
            val filterMapObj = buildFilterRequestMap(preselectedCate, standardProperties, fallbackPgCate, null, null)
            val jsonString = buildFilterParamsJson(filterMapObj, searchedId, state)
            request.filterModuleServerParamsInput(jsonString)
        }
        // Branch 3: Keep the current category, price range and sort policy.
        else if (sortOrderChanged) {
            // Preserve the current category context when requested.
            val pgCate = if (useExistingPgCate) state.pgCate else null
            // Preserve price range filters in sort mode
            // 排序筛选保留数据
            val minPrice = state.minPrice
            val maxPrice = state.maxPrice
            val tabId = state.tabId
            val filterMapObj = buildFilterRequestMap(preselectedCate, standardProperties, pgCate, minPrice, maxPrice)
            // A null searchedId falls back to the state's tab for the filter JSON and the area id.
            val jsonString = buildFilterParamsJson(filterMapObj, searchedId ?: tabId, state)
            request.filterModuleServerParamsInput(jsonString)

            request.areaId(state.getAreaId(searchedId ?: tabId))
            request.sortPolicy(state.sortType)
            request.tabId(tabId)
        }
        // Branch 4: No category or standard property is selected.
        else if (preselectedCate == null && standardProperties.isEmpty()) {
            // With no inputs, the filter JSON carries only the defaults, the tab and the keyword.
            val jsonString = buildFilterParamsJson(
                buildFilterRequestMap(null, null, null, null, null),
                searchedId, state
            )
            request.filterModuleServerParamsInput(jsonString)
        }
        // Branch 5: Default case. Build a request with only the pre-selected category and standard properties.
        else {
            val filterMapObj = buildFilterRequestMap(preselectedCate, standardProperties, null, null, null)
            val jsonString = buildFilterParamsJson(filterMapObj, searchedId, state)
            request.filterModuleServerParamsInput(jsonString)
        }

        // Initiate the network request.
        val pageIdInfo = buildPageIdInfo()
        request.pagenum("1")
            .tabId(searchedId)
            .transparentParam(null)
            .pageIdParams(GSON.toJson(pageIdInfo))
        request.send(activity.cancellable,
            object : IReqWithEntityCaller<SearchResponse2?> {

                @MainThread2(isMainThread = true)
                override fun onSuccess(data: SearchResponse2?, requestQueue: RequestTask) {
                    handleSearchSucceed(data, requestQueue)
                }

                @MainThread2(isMainThread = true)
                override fun onError(e: ReqError, requestQueue: RequestTask) {
                    // Network errors always show the generic message. Server failures show the
                    // server's respMsg.
                    callback.onSearchResultFirstFailed(
                        searchedId, -1,
                        SearchSpamResultVo(AppHelper.getString(R.string.anx))
                    )
                }

                @MainThread2(isMainThread = true)
                override fun onFail(response: HttpResponse2, requestQueue: RequestTask) {
                    callback.onSearchResultFirstFailed(
                        searchedId, -1,
                        SearchSpamResultVo(response.respMsg)
                    )
                }

                private fun handleSearchSucceed(data: SearchResponse2?, requestQueue: RequestTask) {
                    val selectedTabId = getSelectedTabId(this@SearchResultPresenter, data)
                    // A response without a selected tab is reported as a failure, using the
                    // response's spam text when it has one.
                    if (selectedTabId == null || data == null) {
                        callback.onSearchResultFirstFailed(
                            searchedId,
                            -1,
                            getSearchFailedResult(this@SearchResultPresenter, data)
                        )
                        return
                    }
                    val tabActivity: ISearchResultManagerProvider? =
                        tabManager.getTabFragment(selectedTabId)
                    if (tabActivity != null) {
                        val fragmentManager =
                            tabActivity.getSearchResultFragmentManager(
                                SearchResultTabState::class.java
                            )
                        if (fragmentManager != null) {
                            val filterManager =
                                fragmentManager.filterManager
                            if (filterManager != null) {
                                // 筛选项组装参数数据 Filter module assembly parameter data
                                fragmentManager.filterRequest = filterManager.data.buildRequestMap(null)
                            }
                        }
                    }
                    callback.onSearchResultFirstSucceed(
                        searchedId,
                        selectedTabId,
                        data,
                        requestTime,
                        true,
                        sortOrderChanged
                    )
                    // Runs only after the success callback, and only for responses that named a
                    // selected tab.
                    triggerLocalPush(this@SearchResultPresenter, data)
                }
            })
        // Set right after the request is sent, before any response arrives.
        LemonHomeTopBar.setSearchKeywordsSource("2")
    }

    /**
     * Resets the tab's paging state and requests its first page.
     */
    fun reloadPage(tabState: SearchResultTabState) {
        // Uses the tab's own cateId as the searched tab id.
        resetAndRequest(tabState, tabState.cateId, null)
    }

    /**
     * Resets the tab's paging state and requests its first page filtered by the given category.
     */
    fun reloadPageWithPgCate(tabState: SearchResultTabState, pgCate: FenroVan?) {
        resetAndRequest(tabState, tabState.cateId, pgCate)
    }

    /**
     * Resets the state of the given tab and sends the main search request for it.
     */
    fun resetAndRequest(tabState: SearchResultTabState, tabId: String, pgCate: FenroVan?) {
        val fragment: AbsSearchResultTabFragment? = tabManager.getTabFragment(tabId)
        fragment?.onPreFirstSearchRequest()
        state.mTabKey = null
        tabState.exposureId = null
        tabState.pageNum = 1
        tabState.loadedCount = 0
        tabState.updateFilterState(false)
        tabState.clearData()
        // Passes false for both flags, so a null pgCate leads to Branch 4 or 5 unless an
        // auto-selected filter is pending.
        requestSearchResult(tabId, pgCate, tabState.apply { refreshTimestamp() }.lastRefreshTime, false, false)
    }

    /**
     * Initiates a filtered search request based on a standard `SearchFilterRequestMap` object.
     */
    fun requestFilterSearchResult(tabState: SearchResultTabState, filterMap: SearchFilterRequestMap?) {
        requestWithFilter(tabState, filterMap)
    }

    /**
     * Builds and sends a search request specifically from the standard filter panel.
     * It uses the provided `filterMap` as the primary filter definition.
     */
    private fun requestWithFilter(
        tabState: SearchResultTabState,
        filterMap: SearchFilterRequestMap?
    ) {
        // --- Part 1: State Reset (Identical to other methods) ---
        // Ensure a clean state before loading new data.
        val fragment: AbsSearchResultTabFragment? = tabManager.getTabFragment(tabState.cateId)
        fragment?.onPreFirstSearchRequest()
        state.mTabKey = null
        tabState.exposureId = null
        tabState.pageNum = 1
        tabState.loadedCount = 0
        tabState.updateFilterState(false)
        tabState.clearData()

        // The local state shadows the property. The property is reached through this.state.
        val state = get2(SearchResultParams::class.java)
        val tabId = tabState.cateId
        val requestTime = tabState.apply { refreshTimestamp() }.lastRefreshTime

        // --- Part 2: Build the standard network request (Core Difference) ---
        val request = HttpRequestBuilder.create().createDefiner(
            SearchRequest::class.java
        )
        fillCommonParams(request, state, requestTime)
        this.state.mTabKey = null
        tabState.exposureId = null
        val pageIdInfo = buildPageIdInfo()
        // This method differs by how it builds the filter parameters, always preferring a direct filter map.
        val filterParams = buildFilterParamsJson(filterMap, tabState.cateId, state)
        request.pagenum("1")
            .areaId(tabState.areaId)
            .filterModuleServerParamsInput(filterParams)
            .activitytype(tabState.keyword)
            .tabId(tabState.cateId)
            .transparentParam(null)
            .businessExtParam(null)
            .pageIdParams(GSON.toJson(pageIdInfo))
            .filtrateType(null)

        // --- Part 3: Send the request with a generic callback ---
        request.send(
            activity.cancellable,
            SearchFeedRequestCallback(
                this,
                tabId,
                tabState,
                filterMap,
                requestTime
            )
        )
        LemonHomeTopBar.setSearchKeywordsSource("2")
    }

    /**
     * Resets the tab's paging state and requests its first page again.
     */
    fun reloadFirstPage(tabState: SearchResultTabState) {
        val fragment: AbsSearchResultTabFragment? = tabManager.getTabFragment(tabState.cateId)
        fragment?.onPreFirstSearchRequest()
        state.mTabKey = null
        tabState.exposureId = null
        tabState.pageNum = 1
        tabState.loadedCount = 0
        // Unlike resetAndRequest, this does not call updateFilterState(false). The selected filter
        // items stay in place and are consumed by the page-1 request in loadNextPage.
        tabState.clearData()
        loadNextPage(tabState)
    }

    /**
     * Requests the tab's current page with the filters selected in its filter manager.
     */
    fun loadNextPage(tabState: SearchResultTabState) {
        val state = get2(SearchResultParams::class.java)
        val pageNum = tabState.pageNum
        val tabId = tabState.cateId
        val requestTime = tabState.apply { refreshTimestamp() }.lastRefreshTime

        // 自定义参数处理 Custom parameter handling
        val request = HttpRequestBuilder.create().createDefiner(
            SearchRequest::class.java
        )
        // The selected filter items are consumed only for the first page. They are copied into a new list
        // so that buildRequestMap does not work on the tab's own collection.
        val consumePrerequisite = if (pageNum == 1) {
            LinkedList(tabState.selectedFilters)
        } else {
            null
        }
        fillCommonParams(request, state, requestTime)

        // On the first page the tab key and exposure id are cleared before they are read below.
        // Page 1 therefore always sends null transparent and business-ext params, while later
        // pages send whatever the state and tab hold.
        if (pageNum <= 1) {
            this.state.mTabKey = null
            tabState.exposureId = null
        }
        val pageIdInfo = buildPageIdInfo()
        val filterMap = tabState.filterManager.data.buildRequestMap(consumePrerequisite)
        val filterParams = buildFilterParamsJson(filterMap, tabState.cateId, state)
        request.pagenum(pageNum.toString())
            .areaId(tabState.areaId)
            .filterModuleServerParamsInput(filterParams)
            .activitytype(tabState.keyword)
            .tabId(tabState.cateId)
            .transparentParam(state.mTabKey)
            .businessExtParam(tabState.exposureId)
            .pageIdParams(GSON.toJson(pageIdInfo))
            .filtrateType(null)
        // 发送请求 Send request
        request.send(
            activity.cancellable,
            SearchRequestCaller(
                this,
                pageNum,
                tabId,
                tabState,
                filterMap,
                requestTime
            )
        )
        // The keyword source is updated only for first-page requests.
        if (pageNum == 1) {
            LemonHomeTopBar.setSearchKeywordsSource("2")
        }
    }

    /**
     * Populates the base `SearchRequest` object with the parameters shared by all search requests.
     */
    fun fillCommonParams(
        request: SearchRequest,
        state: SearchResultParams,
        requestTime: Long
    ) {
        // 获取来源
        // Get source
        val from = state.pageSource.let { from ->
            if (from.isNullOrEmpty()) {
                state.pageFrom
            } else {
                from
            }
        }

        // Stored on the state and also sent as keywordExtParam below. getSortedFeedJson is called
        // for both.
        state.currentKeywordExtParam = state.getSortedFeedJson()

        request.keyword(state.keyword)
            .eventTrackExtMap(state.metricJson)
            .feedWord(state.feedWordsString)
            .pagesize(pageSize)
            .searcfilterhmove2zzsearch("1")
            .searchfrom(state.searchFrom)
            .init_from(state.reportFrom)
            .searchPageSource(from)
            .pushcode(state.searchFrom)
            .fm(state.getFm())
            .usePgParam("1")
            .requestmark(requestTime.toString())
            .sessionStr(SearchResultParams.sRouteKey)
            .search_9_0_0("B").searchAccurateFilterAB("2")
            .keywordExtParam(state.getSortedFeedJson())
            .searchFullLifecycleParam(state.fullLifecycleParam)
            .searchExtendParams(state.extendParams)
            .searchStandardPropertiesAB(state.hawkEyeConfig)
            .recModelAB("1")
            .changeIntention("0")
            .b2cInfoCardAB(HawkEyeConfig.hawkEyeValue)

        val keyword = state.keyword
        val pgCate = state.pgCate
        // The category is sent as jump-URL filter params only for a keyword-less search that has a
        // category.
        if (STRING.isEmpty(keyword) && pgCate != null) {
            request.jumpUrlCateFilterParams(pgCate.toJsonString())
        }
    }

    /**
     * Serializes the filter selection, the tab and the keyword into the filter module parameter JSON.
     */
    fun buildFilterParamsJson(
        filterMap: SearchFilterRequestMap?,
        tabId: String?,
        state: SearchResultParams
    ): String {
        val params = HashMap<String, Any>()
        putIfNotNull(params, "filterModuleParam", FilterRequestRepository.defaultParams)
        putIfNotNull(params, "searchScene", "1")
        putIfNotNull(params, "scene", "1")
        // A null map, tab or keyword leaves its key out of the JSON instead of writing a null. A
        // serialization result of null becomes an empty string.
        putIfNotNull(params, "clickItems", filterMap)
        putIfNotNull(params, "tab", tabId)
        putIfNotNull(params, "keyword", state.keyword)

        val json = FilterRequestRepository.toJson(params) ?: ""

        // Remember the filter parameters built for this request.
        this.filterParams = json
        return json
    }

    companion object {
        /**
         * Sent as the page size string "20" with every request.
         */
        val pageSize: String = 20.toString()

        /**
         * Extracts the selected tab ID from the search response.
         *
         * @param presenter The presenter instance.
         * @param response The search response from the server.
         * @return The ID of the tab to be selected, or null if not determinable.
         */
        @JvmStatic
        fun getSelectedTabId(
            presenter: SearchResultPresenter,
            response: SearchResponse2?
        ): String? {

            return response?.tabInfo?.selectedItem?.tabId
        }

        /**
         * Constructs a generic failure wrapper for various error scenarios.
         *
         * @param presenter The presenter instance.
         * @param response The search response from the server.
         * @return A [SearchSpamResultVo] detailing the failure.
         */
        private fun getSearchFailedResult(
            presenter: SearchResultPresenter,
            response: SearchResponse2?
        ): SearchSpamResultVo {

            // Falls back to the generic message when the response or its spam result is null, or
            // when the spam text is empty.
            var spamResult = response?.spamResult ?: return SearchSpamResultVo(
                AppHelper.getString(
                    R.string.anx
                )
            )
            if (STRING.isEmpty(spamResult.text)) {
                spamResult = SearchSpamResultVo(AppHelper.getString(R.string.anx))
            }
            return spamResult
        }

        /**
         * Enables the configured local pushes of the search page whose scene targets
         * contain a category of the first search result.
         */
        @JvmStatic
        fun triggerLocalPush(presenter: SearchResultPresenter, data: SearchResponse2?) {

            // Only the first result entry is checked. It must be a SearchResultVo, because the
            // cast below throws otherwise.
            if (data == null || ARRAY.isEmpty(data.infos) || data.infos!![0] == null) {
                return
            }
            val result = data.infos!![0] as SearchResultVo
            val localPushVoList = StaticConfigDataUtils.getInstance().loadStaticConfig().pushMessage
            if (ARRAY.isEmpty(localPushVoList)) {
                return
            }
            for (info in localPushVoList) {
                val condition = info?.condition ?: continue
                if (ARRAY.isEmpty(condition.sceneTarget)) {
                    continue
                }
                // Only push configs for page type "2" are considered.
                if (!condition.isPageType("2")) {
                    continue
                }
                val cateId: Boolean = !STRING.isEmpty(result.cateId) && condition.sceneTarget.contains(
                    result.cateId
                )
                val cateGrandId: Boolean = !STRING.isEmpty(
                    result.cateGrandId
                ) && condition.sceneTarget.contains(result.cateGrandId)
                val parentCate: Boolean = !STRING.isEmpty(
                    result.parentCate
                ) && condition.sceneTarget.contains(result.parentCate)
                // A config matches when any non-empty category id of the result is in its scene
                // targets. Empty ids never match.
                if (cateId || cateGrandId || parentCate) {
                    ZZLocalPushInfoManager.getInstance().addCommonPushType(info.type)
                }
            }
        }
    }

    /**
     * 筛选模型 Filter model
     */
    fun buildFilterRequestMap(
        cateWall: ZenneNexWall?,
        cateWallList: List<ZenneNexWall>?,
        pgCate: FenroVan?,
        minPrice: String?,
        maxPrice: String?
    ): SearchFilterRequestMap? {
        val filterCateWall = ZenneNexWall.toSearchFilterCateWall(cateWall)
        val filterCateWallList = ZenneNexWall.toSearchFilterCateWallList(cateWallList)
        val filterPgCate = FenroVan.toSearchFilterPgCate(pgCate)
        // Items are added in this order: category, price, the single wall, then the wall list.
        val set = SearchFilterRequestSet()
        if (filterPgCate != null) {
            val queryKey = filterPgCate.toQueryKey()
            val builder = SearchFilterRequestItemVo.Builder(
                null, "1", queryKey, "pg_cate_brand_model=$queryKey",
                null, null, System.currentTimeMillis()
            )
            builder.type = "cate"
            set.add(builder.build())
        }
        // The price item is added only when STRING.containsEmpty reports neither bound as empty.
        // Its supplement joins the bounds with an underscore: "100" and "500" give "100_500".
        if (!STRING.containsEmpty(minPrice, maxPrice)) {
            val builder = SearchFilterRequestItemVo.Builder(
                null, "4", "pr2", "now_price=?",
                null, null, System.currentTimeMillis()
            )
            builder.supplement = "${minPrice}_$maxPrice"
            set.add(builder.build())
        }
        if (filterCateWall != null) {
            set.add(filterCateWall.toSearchFilterRequestItemVo())
        }
        if (!filterCateWallList.isNullOrEmpty()) {
            for (wall in filterCateWallList) {
                if (wall != null) {
                    set.add(wall.toSearchFilterRequestItemVo())
                }
            }
        }
        val requestMap = FilterViewStore.toRequestMap(set)
        // An empty selection is sent as no selection.
        return if (requestMap.isEmpty()) null else requestMap
    }

    /**
     * 搜索埋点模型 Lookup Buried Point Model
     */
    fun buildPageIdInfo(): RefParams {
        val refParams = RefParams()
        val pageIdInfo = ZPMManager.exposureTracker
        // Copies the exposure tracker's current page id, query and subpage id into the request's
        // referral params.
        refParams.refpagetype = pageIdInfo.pageId
        refParams.refpagequery = pageIdInfo.pageQuery
        refParams.refsubpageid = pageIdInfo.subpageId
        return refParams
    }

    /**
     * Helper method to simplify adding a value to a map only if the value is not null.
     * This keeps the logic for building the `params` map in `buildFilterParamsJson` more readable.
     */
    fun putIfNotNull(map: MutableMap<String, Any>, key: String, value: Any?) {
        // Null values are skipped because the map is typed to hold only non-null values.
        if (value == null) return
        map[key] = value
    }

}
