/*
 * Fetches fresh filter items from the server and passes the outcome to an OnFilterRequestCallback.
 * refreshFilter stamps lastRequestTime, builds the request from the data provider and the current
 * selections, and enqueues one of two service calls. Each callback carries its stamp as the
 * request id, and only the newest request's result is passed on.
 */
package com.ralsavex.module.searchfilter.manager

import androidx.lifecycle.LifecycleOwner
import network.callback.NetworkHolder
import app.network.callback3.IdentifiedCallback
import app.searchfilter.selection.FilterRequestRepository
import app.searchfilter.selection.FilterViewStore
import app.core.module.searchfilter.util.putIfNotNull
import com.google.gson.JsonElement
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.net.SearchFilterService
import com.ralsavex.module.searchfilter.net.vo.GetFilterItemDTO
import com.ralsavex.module.searchfilter.vo.SearchFilterConfigVo

/**
 * Description:筛选更新管理器
 */
class AllFilterRefreshManager(
    private val searchFilterManager: SearchFilterManager,
    private val requestCallback: OnFilterRequestCallback
) {

    /**
     * The service is created once, on first use, from the shared network client.
     */
    private val searchFilterServiceLazy by lazy {
        NetworkHolder.client.createService(SearchFilterService::class.java)
    }

    /**
     * Millisecond time of the newest request, which also serves as its id; it is 0 until the first
     * refresh.
     */
    private var lastRequestTime = 0L

    private val dataProvider = searchFilterManager.dataProvider

    /**
     * Calling this from outside also discards the result of any request in flight, because its id
     * no longer matches.
     */
    fun updateRequestTime() {
        lastRequestTime = System.currentTimeMillis()
    }

    private inner class AllFilterRefreshCallback constructor(
        requestId: Long,
        owner: LifecycleOwner
    ) : IdentifiedCallback<GetFilterItemDTO>(requestId, owner) {

        override fun onSuccess(data: GetFilterItemDTO?) {
            // Responses of outdated requests are ignored
            if (lastRequestTime != requestId) return
            val filterResponse = data?.filterResponse
            // A null body and a missing filterResponse both count as failure; filterConfig may
            // still be null on success.
            if (filterResponse == null) {
                requestCallback.onSearchFilterRefreshFailure()
                return
            }
            requestCallback.onSearchFilterRefreshSucceed(filterResponse, data.filterConfig)
        }

        override fun onFail(respCode: Int, errMsg: String?) {
            if (lastRequestTime != requestId) return
            requestCallback.onSearchFilterRefreshFailure()
        }

        override fun onError(throwable: Throwable) {
            if (lastRequestTime != requestId) return
            requestCallback.onSearchFilterRefreshFailure()
        }

    }

    fun getSearchFilterService(): SearchFilterService {
        return searchFilterServiceLazy
    }

    fun refreshFilter() {
        updateRequestTime()
        // Saved as this request's id; a later refresh changes lastRequestTime, so this request's
        // result is then dropped.
        val requestId = lastRequestTime
        val params = HashMap<Any, Any>().apply {
            putIfNotNull("scene", dataProvider.scene)
            putIfNotNull("searchScene", dataProvider.searchScene)
            putIfNotNull("tab", dataProvider.tabId)
            putIfNotNull("keyword", dataProvider.keyword)
            putIfNotNull("clickItems", FilterViewStore.buildClickItems(dataProvider.getFilterData()))
            putIfNotNull("filterModuleParam", DataProvider.filterModuleParam())
            putIfNotNull("businessParams", dataProvider.businessParams)
        }
        val requestJson = FilterRequestRepository.buildRequestString(params)
        // filter style 1 requests the luxury filter items
        val call: ZZCall<GetFilterItemDTO> =
            if (searchFilterManager.options.position == 1) {
                getSearchFilterService().getFilterItemDTOLuxury(requestJson)
            } else {
                getSearchFilterService().getFilterItemDTO(requestJson)
            }
        val owner = searchFilterManager.managerHolder.lifecycleOwner
        call.enqueue(AllFilterRefreshCallback(requestId, owner))
    }

    /**
     * On success it receives the filter JSON and an optional config; on a null response, a failed
     * response or an error it receives a failure.
     */
    interface OnFilterRequestCallback {
        fun onSearchFilterRefreshSucceed(json: JsonElement, filterConfig: SearchFilterConfigVo?)
        fun onSearchFilterRefreshFailure()
    }
}
