/*
 * Requests the stock count for the current filter selection and returns display text through a
 * callback. requestStockCount collects scene, tab, keyword, click items and business parameters
 * from the data provider. It picks one of three service calls by options.position and enqueues a
 * StockCountCallback keyed by the request's start time. The callback passes null on failure and
 * the total hit count with a suffix on success.
 */
package com.ralsavex.module.searchfilter.manager

import androidx.lifecycle.LifecycleOwner
import network.callback.NetworkHolder
import app.searchfilter.SearchFilterOptions
import app.network.callback3.IdentifiedCallback
import app.search.filter.image.MapUtils
import app.searchfilter.selection.FilterRequestRepository
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.net.SearchFilterService
import com.ralsavex.module.searchfilter.net.vo.GetStockCount
import com.ralsavex.module.searchfilter.utils.DraroLioFilterParamBuilder
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo

class StockCountRefreshManager(val searchFilterManager: SearchFilterManager) {
    /**
     * Created on first use from the shared network client.
     */
    val service: SearchFilterService by lazy { NetworkHolder.client.createService(SearchFilterService::class.java) }
    val dataProvider: DataProvider = searchFilterManager.dataProvider

    fun requestStockCount(owner: LifecycleOwner, list: List<SearchFilterRequestItemVo>? = null, function: (String?) -> Unit) {
        val currentTimeMillis = System.currentTimeMillis()
        // Only non-null values are put, so provider fields that are absent are left out of the
        // request string.
        val map = HashMap<String, Any?>()
        MapUtils.putIfNotNull(map, "scene", dataProvider.scene)
        MapUtils.putIfNotNull(map, "searchScene", dataProvider.searchScene)
        MapUtils.putIfNotNull(map, "tab", dataProvider.tabId)
        MapUtils.putIfNotNull(map, "keyword", dataProvider.keyword)
        MapUtils.putIfNotNull(map, "clickItems", dataProvider.getFilterData().toClickItems(list))
        MapUtils.putIfNotNull(map, "filterModuleParam", DataProvider.filterModuleParam())
        MapUtils.putIfNotNull(map, "businessParams", dataProvider.businessParams)
        val params = FilterRequestRepository.buildRequestString(map)
        val value = StockCountCallback(currentTimeMillis, owner, function)
        val options: SearchFilterOptions = searchFilterManager.options
        // Position 1 and the default send the serialized map. Position 2 instead sends JSON built
        // from the options extras, business params and click items, so the map is not used there.
        when (options.position) {
            1 -> service.getStockCountLuxury(params)
            2 -> service.getStockCountDraroLio(
                DraroLioFilterParamBuilder.buildParamJson(
                    options.extras,
                    dataProvider.businessParams,
                    dataProvider.getFilterData().toClickItems(list)
                )
            )

            else -> service.getStockCount(params)
        }.enqueue(value)
    }

    /**
     * The start time is passed as the identifier, and each callback method drops its result unless
     * requestId still equals that start time.
     */
    class StockCountCallback(
        private val startTime: Long,
        owner: LifecycleOwner,
        private val callback: (String?) -> Unit
    ) : IdentifiedCallback<GetStockCount>(startTime, owner) {

        override fun onFail(respCode: Int, errMsg: String?) {
            if (startTime != requestId) {
                return
            }
            callback(null)
        }

        override fun onError(throwable: Throwable) {
            if (startTime != requestId) {
                return
            }
            callback(null)
        }

        override fun onSuccess(o: GetStockCount?) {
            val vo: GetStockCount? = o as GetStockCount?
            if (startTime != requestId) {
                return
            }
            // A non-empty total gets the suffix, so "128" becomes "128件商品"; a null or empty value
            // is passed on unchanged.
            var text = vo?.totalHits
            if (!text.isNullOrEmpty()) {
                text = text + "件商品"
            }
            callback(text)
        }

    }

}
