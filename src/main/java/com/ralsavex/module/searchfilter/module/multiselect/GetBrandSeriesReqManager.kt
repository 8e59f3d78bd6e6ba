/*
 * Loads brand-series filter data over the network and delivers it to an
 * OnBrandSeriesDataLoadListener. loadBrandSeries builds a request from the manager's data provider
 * and the caller's arguments, then picks one of three service endpoints by
 * manager.options.position. The call is enqueued with BrandSeriesCallback, which turns a transport
 * error, a failed response or a success with no usable entries into onBrandSeriesDataLoadFailed.
 * Only a non-empty list of parsed FilterQuickBottomMenuLeftVo reaches
 * onBrandSeriesDataLoadSuccess. The Retrofit-style service is created once per manager instance,
 * on first use.
 */
package com.ralsavex.module.searchfilter.module.multiselect

import androidx.lifecycle.LifecycleOwner
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.manager.DataProvider
import com.ralsavex.module.searchfilter.net.SearchFilterService
import com.ralsavex.module.searchfilter.net.vo.GetBrandSeriesDTO
import com.ralsavex.module.searchfilter.utils.DraroLioFilterParamBuilder
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuLeftVo
import app.searchfilter.selection.FilterRequestRepository
import app.searchfilter.selection.FilterViewStore
import app.search.filter.image.MapUtils
import network.callback.NetworkHolder

/**
 * 网络请求管理
 */
class GetBrandSeriesReqManager {

    /**
     * The service is built lazily on the first loadBrandSeries call and reused by later calls on
     * the same manager instance.
     */
    private val serviceLazy = lazy {
        NetworkHolder.client.createService(SearchFilterService::class.java)
    }

    private val service: SearchFilterService
        get() = serviceLazy.value

    /**
     * 加载品牌系列数据
     */
    fun loadBrandSeries(
        manager: SearchFilterManager,
        tab: String?,
        keyword: String?,
        clickItems: String?,
        filterModuleParam: String?,
        businessParams: String?,
        searchScene: String?,
        pt: String?,
        lifecycleOwner: LifecycleOwner,
        listener: OnBrandSeriesDataLoadListener
    ) {
        val dataProvider = manager.dataProvider

        // Each key goes through MapUtils.putIfNotNull. scene, searchScene and businessParams come
        // from the data provider rather than the same-named arguments.
        val params = HashMap<String, Any>()
        MapUtils.putIfNotNull(params, "scene", dataProvider.scene)
        MapUtils.putIfNotNull(params, "searchScene", dataProvider.searchScene)
        MapUtils.putIfNotNull(params, "tab", tab)
        MapUtils.putIfNotNull(params, "keyword", keyword)
        // Click items are rebuilt from the manager's current filter data through FilterViewStore,
        // and filterModuleParam comes from the static DataProvider call.
        MapUtils.putIfNotNull(params, "clickItems", FilterViewStore.buildClickItems(dataProvider.getFilterData()))
        MapUtils.putIfNotNull(params, "pt", pt)
        MapUtils.putIfNotNull(params, "filterModuleParam", DataProvider.filterModuleParam())
        MapUtils.putIfNotNull(params, "businessParams", dataProvider.businessParams)
        // The serialized map is the request body for position 1 and the default branch only.
        val body = FilterRequestRepository.buildRequestString(params)
        // Position 1 selects the luxury endpoint, 2 the DraroLio endpoint, and any other value,
        // including 0 or negatives, the plain endpoint.
        val apiCall: ZZCall<GetBrandSeriesDTO> = when (manager.options.position) {
            1 -> {
                service.getBrandSeriesLuxury(body)
            }
            2 -> {
                // This branch ignores the map body and sends a separate JSON built from
                // options.extras, businessParams and the same click items. A null pt is sent as an
                // empty string.
                val draroLioJson = DraroLioFilterParamBuilder.buildParamJson(manager.options.extras, dataProvider.businessParams, FilterViewStore.buildClickItems(dataProvider.getFilterData()))
                service.getBrandSeriesDraroLio(pt ?: "", draroLioJson)
            }
            else -> {
                service.getBrandSeries(body)
            }
        }
        // The request runs asynchronously, so the listener is notified later from the callback,
        // not before this method returns.
        apiCall.enqueue(BrandSeriesCallback(lifecycleOwner, listener))
    }

    /**
     * Maps every response outcome onto the listener's two methods. The lifecycleOwner is handed to
     * ZZCallback.
     */
    private class BrandSeriesCallback(lifecycleOwner: LifecycleOwner, private val listener: OnBrandSeriesDataLoadListener) :
        ZZCallback<GetBrandSeriesDTO>(lifecycleOwner) {
        /**
         * The throwable, and in onFail the code and message, are not passed on, so the listener
         * cannot tell the failure kinds apart.
         */
        override fun onError(throwable: Throwable) {
            listener.onBrandSeriesDataLoadFailed()
        }

        override fun onFail(respCode: Int, errMsg: String?) {
            listener.onBrandSeriesDataLoadFailed()
        }

        override fun onSuccess(dto: GetBrandSeriesDTO?) {
            val filterArray = dto?.filterResponse
            // A null DTO and a DTO without filterResponse are both treated as failure.
            if (filterArray == null) {
                listener.onBrandSeriesDataLoadFailed()
            } else {
                try {
                    val leftVoList = ArrayList<FilterQuickBottomMenuLeftVo>()
                    var index = 0
                    val size = filterArray.size()
                    while (index < size) {
                        // Each element is parsed on its own, so one bad entry is logged and
                        // skipped. For example, three entries where one is not a JSON object give
                        // a list of two, which still counts as success.
                        try {
                            val leftVo = FilterQuickBottomMenuLeftVo(filterArray.get(index).asJsonObject)
                            leftVoList.add(leftVo)

                        } catch (ignore: Throwable) {
                            ignore.printStackTrace()
                        }
                        index++
                    }
                    // An empty result, whether from an empty array or from every entry failing, is
                    // reported as failure.
                    if (leftVoList.isNotEmpty()) {
                        listener.onBrandSeriesDataLoadSuccess(leftVoList)
                    } else {
                        listener.onBrandSeriesDataLoadFailed()
                    }
                } catch (e: Throwable) {
                    // Catches failures outside the per-element parse, such as reading the array
                    // size, so the listener still gets the failed callback.
                    e.printStackTrace()
                    listener.onBrandSeriesDataLoadFailed()
                }
            }
        }
    }

    /**
     * 品牌系列数据加载监听
     */
    interface OnBrandSeriesDataLoadListener {

        /**
         * 加载成功
         */
        fun onBrandSeriesDataLoadSuccess(leftVoList: List<FilterQuickBottomMenuLeftVo>)

        /**
         * 加载失败
         */
        fun onBrandSeriesDataLoadFailed()

    }

}
