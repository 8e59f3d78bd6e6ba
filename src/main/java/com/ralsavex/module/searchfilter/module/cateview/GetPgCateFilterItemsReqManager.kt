/*
 * Builds and sends the request that fetches a category's filter items. The clicked filter item
 * goes into a request set first, followed by the last category wall and any standard category
 * walls. That set is turned into a request map and packed into one JSON body, together with scene,
 * tab, keyword and other context from the data provider. The call runs asynchronously, and its
 * result reaches the listener through RefreshModelLeftGroupCallback, which is given the caller's
 * lifecycle owner.
 */
package com.ralsavex.module.searchfilter.module.cateview

import androidx.lifecycle.LifecycleOwner
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.manager.DataProvider
import com.ralsavex.module.searchfilter.net.SearchFilterService
import com.ralsavex.module.searchfilter.vo.SearchFilterCateWall
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import network.callback.NetworkHolder
import lib.shared.module.searchfilter.json.JsonHelper
import searchfilter.cateview.model.RefreshModelLeftGroupCallback
import app.search.filter.image.MapUtils

internal class GetPgCateFilterItemsReqManager {
    /**
     * The service is created on the first request and reused for every later request from this
     * instance.
     */
    private val service by lazy { NetworkHolder.client.createService(SearchFilterService::class.java) }

    /**
     * 请求筛选项数据，结果通过listener回调
     */
    fun getFilterItems(
        searchFilterManager: SearchFilterManager,
        tabId: String?,
        keyword: String?,
        lastCateWall: SearchFilterCateWall?,
        standardCateWalls: List<SearchFilterCateWall>?,
        propName: String?,
        tagId: String?,
        filterId: String?,
        valueType: String?,
        clickItemType: String?,
        owner: LifecycleOwner,
        listener: IOnRefreshModelLeftGroupFinishedListener
    ) {
        val requestSet = SearchFilterRequestSet()
        // The clicked item is added first and stamped with the current time; the slot passed as
        // null is left unset for this request.
        requestSet.add(
            SearchFilterRequestItemVo.Builder(
                propName,
                tagId,
                filterId,
                valueType,
                null,
                clickItemType,
                System.currentTimeMillis()
            ).build()
        )
        // Category walls are added after the clicked item, so the request carries the whole
        // category path the user is in.
        if (lastCateWall != null) {
            requestSet.add(lastCateWall.toSearchFilterRequestItemVo())
        }
        if (!UtilExport.ARRAY.isEmpty(standardCateWalls)) {
            standardCateWalls?.forEach {
                requestSet.add(it.toSearchFilterRequestItemVo())
            }
        }
        // Everything collected in the set travels as one value under the clickItems key.
        val clickItems: SearchFilterRequestMap = requestSet.toRequestMap()
        val dataProvider = searchFilterManager.dataProvider
        val params = HashMap<String, Any?>()
        MapUtils.putIfNotNull(params, "scene", dataProvider.scene)
        MapUtils.putIfNotNull(params, "searchScene", dataProvider.searchScene)
        MapUtils.putIfNotNull(params, "tab", tabId)
        MapUtils.putIfNotNull(params, "keyword", keyword)
        MapUtils.putIfNotNull(params, "clickItems", clickItems)
        MapUtils.putIfNotNull(params, "filterModuleParam", DataProvider.filterModuleParam())
        MapUtils.putIfNotNull(params, "businessParams", dataProvider.businessParams)
        // The whole parameter map is serialized into a single JSON string, which is the only
        // argument the service method takes.
        val paramsJson = JsonHelper.toJson(params)
        service.getModelFilterItemDTO(paramsJson)
            .enqueue(RefreshModelLeftGroupCallback(owner, listener))
    }

}
