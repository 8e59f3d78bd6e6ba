/*
 * Drives the favorites page: it loads the favorites list one page at a time for the selected
 * category, merges the pages and publishes them, along with category tabs, expired goods and a
 * busy flag, through LiveData. When a page comes back short, it requests a recommend list once.
 * Each favorites load is stamped with `requestmark`, so responses from an older category load are
 * dropped, and the `loading` flag stops two pages being requested at once. Card taps open detail,
 * remove or find-similar pages and log A1009 click traces. Shown positions are tracked, and only
 * the deepest exposure per list is reported when the lifecycle stops.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v2

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dortefen.ralsavex.fragment.myself.favorites.FavoritesJumper
import com.dortefen.ralsavex.fragment.myself.favorites.respository.ExpiredGoodsEntry
import com.dortefen.ralsavex.fragment.myself.favorites.respository.FavoritesCardVo
import com.dortefen.ralsavex.fragment.myself.favorites.respository.IFavoritesService
import com.dortefen.ralsavex.fragment.myself.favorites.respository.InfoListItem
import com.dortefen.ralsavex.fragment.myself.favorites.respository.RecommendCardVo
import com.dortefen.ralsavex.fragment.myself.favorites.respository.TabInfosItem
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus
import app.util.text.StringUtils2
import app.profile.data.MelteVioItem
import app.log.ZLog
import app.util.LegoUtils2
import app.track2.LegoTracker
import app.router.RouteHelper
import com.ralsavex.module.network.retrofitzz.ZZRetrofit

/**
 * Module: 个人中心-我的收藏 二期
 */
@RouteParam
class FavoritesViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Set before a favorites request is sent and cleared when it finishes, so two pages are
     * never requested at once. A new category load clears it early and replaces the pending one.
     */
    private var loading = false

    val favoritesService: IFavoritesService = ZZRetrofit.create(IFavoritesService::class.java)

    // -------------------- 参数，都有可能被页面打开带进来 --------------------
    var requestmark: Long = 0

    /**
     * Sent with every favorites request and copied onto each loaded item as `selectedCateId`;
     * `loadFavoritesList(cateId)` replaces it.
     */
    @RouteParam
    var tabCateId: String = "0"

    /**
     * Sent with both requests, used as the `from` value of the find-similar route, and added to
     * every trace map.
     */
    @RouteParam
    var sourceType: String = "0"

    /**
     * 来源：zpm_id
     */
    @RouteParam
    var __zpm: String? = null

    /**
     * 最大曝光位置
     * A1009 收藏商品曝光
     */
    var maxExposureFavoritesPosition = -1

    /**
     * 最大曝光位置
     * A1009 推荐商品曝光
     */
    var maxExposureRecommendPosition = -1

    // -------------------- 页面展示数据 --------------------
    private val _cateTab = MutableLiveData<List<TabInfosItem>?>()
    val cateTab: LiveData<List<TabInfosItem>?> get()= _cateTab

    private val _expiredFavorites = MutableLiveData<ExpiredGoodsEntry?>()
    val expiredFavorites: LiveData<ExpiredGoodsEntry?> get()= _expiredFavorites

    private val _favoritesList = MutableLiveData<List<InfoListItem>>()
    val favoritesList: LiveData<List<InfoListItem>> get()= _favoritesList

    private val _recommendList = MutableLiveData<List<MelteVioItem>?>()
    val recommendList: LiveData<List<MelteVioItem>?> get()= _recommendList

    private val _busy = MutableLiveData<Boolean>()
    val busy: LiveData<Boolean> get()= _busy

    /**
     * Set only after a recommend response with a non-empty list; once true, `loadRecommendList`
     * returns at once, so an empty or failed response lets the next short page try again.
     */
    var hasLoadRecommendList = false

    // -------------------- 中间状态 --------------------
    private var firstLoad = true
    /**
     * Stays true until a page returns fewer than the page size; `loadMoreFavorites` does nothing
     * while it is false.
     */
    private var hasMoreFavorites = true


    private val PAGE_SIZE: Int = 20

    /**
     * Returns false without sending anything while a request is pending, otherwise enqueues one
     * and returns true; offset 0 replaces the list and any other offset appends to it.
     */
    private fun loadFavoritesList(pageSize: Int = PAGE_SIZE, offset: Int = 0): Boolean {
        if (loading) {
            return false
        }
        loading = true
        // Captured so the callback can tell whether a later category load has replaced
        // `requestmark` in the meantime.
        val mark = requestmark

        
        // Read at send time and passed as the last request argument.
        val rdz=(FavoritesJumper.newFavoritesKey )


        val favoritesCall = favoritesService.getFavorites(
            "1",

            pageSize,

            offset,

            requestmark,
            __zpm,
            sourceType,

            tabCateId,

            rdz
        )

        // Success, fail and error all go through one handler; the last two pass null, so the list
        // is rebuilt from the data already held.
        favoritesCall.enqueue(object : ZZCallback<FavoritesCardVo?>() {
            override fun onSuccess(data: FavoritesCardVo?) {
                val vo = data as FavoritesCardVo?

                handleFavoritesResult(vo)

                ZLog.debugFormat("FavoritesCardVo.toString(): ", vo?.toString())
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                handleFavoritesResult(null)
            }

            override fun onError(throwable: Throwable) {
                handleFavoritesResult(null)
            }

            /**
             * 请求失败时传入null，页面直接使用本对象中已有的数据往下走
             */
            private fun handleFavoritesResult(vo: FavoritesCardVo?) {
                // A response for an earlier category load is dropped.
                if (mark != requestmark) {
                    // `loading` is not cleared here, because the newer category load has already
                    // taken over that flag for its own request.
                    return
                }
                // 分类标签
                if (vo != null) {
                    // Tabs and expired goods are only replaced when there is a response, so a
                    // failure leaves the previous values showing.
                    _cateTab.value = vo.cateTabs

                    _expiredFavorites.value = vo.expiredFavorites
                }

                var tempFavoritesList: MutableList<InfoListItem> = vo?.favoritesList?.toMutableList() ?: mutableListOf()
                // 判定是否是加载更多
                if (offset != 0) {
                    // A load-more page follows the existing items: 20 held plus a page of 20 at
                    // offset 20 publishes 40 items.
                    favoritesList.value?.let { tempFavoritesList.addAll(0, it) }
                }

                // 记录所选分类和下标
                tempFavoritesList.forEachIndexed { index, item ->
                    item?.selectedCateId = tabCateId ?: "0"
                    // Indexes are renumbered across the merged list, so index 20 is the first item
                    // of the second page.
                    item?.index = index
                }

                // 显示
                _favoritesList.value = tempFavoritesList

                // 业务状态-相关
                _busy.value = false

                loading = false

                // A page of 20 with page size 20 gives true; 7 items gives false; a failed request
                // gives null == 20, which is false, so paging also ends after a failure and
                // recommend loading starts.
                hasMoreFavorites = vo?.favoritesList?.size == pageSize

                if (!hasMoreFavorites) {
                    loadRecommendList()
                }
            }
        })

        return true
    }

    /**
     * 商品收藏  卡片的点击事件
     */
    fun favoritesCardClick(view: View?, position: Int) {

        // An out-of-range position yields a null item; the click trace is still logged, with null
        // infoId and metric, but no page opens.
        val entries = favoritesList.value
        // 列表直接使用
        val item: InfoListItem? = entries?.getOrNull(position)

        // --------------- 打点 --------------------------------------------
        // 【A1009  收藏商品点击】
        val extSpmMap: MutableMap<String, Any?> = mutableMapOf()
        extSpmMap["metric"] = item?.metric
        extSpmMap["cateId"] = tabCateId
        extSpmMap["infoId"] = item?.infoId
        extSpmMap["sourceType"] = sourceType

        // The map starts with sectionId "2", then position becomes sortId with a sortName;
        // `extSpmMap` entries are merged last and overwrite any keys with the same name.
        val metricMap = StringUtils2.newLinkedMapOne(
            "sectionId", "2"
        )

        // 用 position 作为 sortId
        StringUtils2.putIntAndString(position, metricMap, "sortId", "sortName", "商品")

        // 把额外的参数 extSpmMap 合并进来
        if (extSpmMap != null) {
            metricMap.putAll(extSpmMap as Map<String, String>)
        }
        // 最后统一调用，传入完整的 metricMap
        LegoTracker.log(
            "zpmclick",
            "A1009",
            metricMap
        )

        // --------------- 打开详情 -----------------------------------------
        if (item != null) {
            val jumpUrl = item.jumpUrl
            // A non-empty `jumpUrl` is followed from the view's context; otherwise the fallback
            // below opens the core infoDetail page with infoId, FROM "16" and metric.
            if (!jumpUrl.isNullOrEmpty()) {
                val routeBusFromString = RouteHelper.parseRouteBusFromString(jumpUrl)
                val _context = view?.context // Context 对象
                routeBusFromString
                    .jumpFromContext(_context) // 跳转
                return
            }

            // 获取pageType
            val pageType: String = "infoDetail"
            val bus: RouteBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType(pageType)
                .setAction("jump")
                .putString("infoId", item.infoId)
                .putString("FROM", "16")
                .putString("metric", item.metric ?: "")
            // 跳转
            bus.jumpInternal(null)
        }
    }

    /**
     * 商品收藏  取消收藏按钮的点击事件
     */
    fun removeFavoritesClick(position: Int) {
        val entries = favoritesList.value
        // 列表直接使用
        val item = entries?.getOrNull(position)

        // 请求接口
        if (item != null) {
            // Busy stays on until the removal request finishes, whatever the outcome.
            _busy.value = true

            val call = favoritesService.removeFavorites(
                item.infoId
            )
            call.enqueue(object: ZZCallback<Any?>() {
                override fun onSuccess(data: Any?) {
                    // Removes the captured item from a copy of the current list by equality; other
                    // items keep their old `index` values.
                    _favoritesList.value
                        ?.toMutableList()
                        ?.let {
                            // 移除收藏
                            it.remove(item)
                            _favoritesList.value = it
                        }

                    _busy.value = false

                    // 业务数据刷新
                    refreshData()
                }

                override fun onFail(respCode: Int, errMsg: String?) {
                    _busy.value = false
                }

                override fun onError(throwable: Throwable) {
                    _busy.value = false
                }
            })
        }
        // --------------- 打点 --------------------------------------------
        // 【A1009  收藏商品点击】  移出收藏
        val extSpmMap: MutableMap<String, Any?> = mutableMapOf()
        // Logged whether or not an item was found, and before the removal result arrives, since
        // the request is asynchronous.
        extSpmMap["cateId"] = tabCateId
        extSpmMap["infoId"] = item?.infoId
        extSpmMap["sourceType"] = sourceType

        val metricMap = StringUtils2.newLinkedMapOne(
            "sectionId", "2"
        )

        // 用 position 作为 sortId
        StringUtils2.putIntAndString(position, metricMap, "sortId", "sortName", "取消收藏")

        // 把额外的参数 extSpmMap 合并进来
        if (extSpmMap != null) {
            metricMap.putAll(extSpmMap as Map<String, String>)
        }
        // 最后统一调用，传入完整的 metricMap
        LegoTracker.log(
            "zpmclick",
            "A1009",
            metricMap
        )
    }

    /**
     * Fills the similar-goods route template with infoId and metric (empty when null) and
     * `sourceType`, opens it, then logs a find-similar click trace.
     */
    fun findGoodsSimilarClick(position: Int) {
        val entries = favoritesList.value
        // 列表直接使用
        val item = entries?.getOrNull(position)

        // 跳转
        if (item != null) {
            var realUrl = "https://act.shop.example/platform/pages/similar-goods?infoId={infoId}&metric={metric}&from={from}"
                .replace(
                    "{infoId}",
                    item.infoId ?: ""
                )
                .replace(
                    "{metric}",
                    item.metric ?: ""
                )
                .replace(
                    "{from}",
                    sourceType
                )
            val bus: RouteBus = RouteHelper.parseRouteBusFromString(realUrl)
            bus.jumpInternal(null)
        }

        // --------------- 打点 --------------------------------------------
        // 【A1009  收藏商品点击】  找相似
        val extSpmMap: MutableMap<String, Any?> = mutableMapOf()
        extSpmMap["cateId"] = tabCateId
        extSpmMap["infoId"] = item?.infoId
        extSpmMap["sourceType"] = sourceType

        val metricMap = StringUtils2.newLinkedMapOne(
            "sectionId", "2"
        )

        // 用 position 作为 sortId
        StringUtils2.putIntAndString(position, metricMap, "sortId", "sortName", "找相似")

        // 把额外的参数 extSpmMap 合并进来
        if (extSpmMap != null) {
            metricMap.putAll(extSpmMap as Map<String, String>)
        }
        // 最后统一调用，传入完整的 metricMap
        LegoTracker.log(
            "zpmclick",
            "A1009",
            metricMap
        )
    }

    fun refreshData() {
    }

    /**
     * Starts the first load for whatever `tabCateId` the route supplied, default "0".
     */
    fun initData() {
        loadFavoritesList(tabCateId)
    }

    /**
     * A category load: it stores the category, stamps a new mark, resets exposure tracking and
     * requests offset 0, replacing the list.
     */
    fun loadFavoritesList(cateId: String) {
        tabCateId = cateId

        requestmark =System.currentTimeMillis()

        // 业务状态
        if (!firstLoad) {
            // The busy indicator is skipped on the very first load and shown on every later
            // category switch.
            _busy.value = true
        }
        firstLoad = false

        maxExposureFavoritesPosition = -1

        // Clearing the flag lets this request go out even while an older one is pending; the older
        // response is then dropped by the mark check.
        loading = false
        loadFavoritesList()
    }

    fun loadMoreFavorites() {

        // 判定结束
        if (!hasMoreFavorites) {
            return
        }

        // The offset is the number of items already held: after two full pages it is 40.
        var offset = favoritesList.value?.size ?: 0
        loadFavoritesList(PAGE_SIZE, offset)
    }

    /**
     * Requests a fixed first batch of 40 recommend items, offset 0, stamped with the current time.
     */
    private fun loadRecommendList() {
        if (hasLoadRecommendList){
            return
        }

        // The recommend list is about to be replaced, so earlier exposure positions no longer
        // apply.
        maxExposureRecommendPosition = -1

        val recommendCall = favoritesService.getRecommend(
            0,
            40,
            System.currentTimeMillis(),

            __zpm,
        )

        recommendCall.enqueue(object : ZZCallback<RecommendCardVo?>() {
            override fun onSuccess(data: RecommendCardVo?) {
                handleRecommend(
                    vo = data as RecommendCardVo?
                )
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                handleRecommend(null)
            }

            override fun onError(throwable: Throwable) {
                handleRecommend(null)
            }

            /**
             * 请求失败时传入null，推荐列表置空
             */
            fun handleRecommend(
                vo: RecommendCardVo?
            ) {
                // Null entries are removed; a failed request publishes null.
                _recommendList.value = vo?.recommendList?.filterNotNull()

                if (!vo?.recommendList.isNullOrEmpty()) {
                    hasLoadRecommendList = true
                }
            }
        })
    }

    /**
     * Preloads when the last item is shown: with 20 items, position 19 (> 18) triggers a load-more
     * and position 18 does not. A pending request or an ended list makes that call do nothing.
     */
    fun onFavoritesShow(position: Int) {
        // 预加载下一页
        if (position > UtilExport.ARRAY.getSize(favoritesList.value) - 2) {
            loadMoreFavorites()
        }

        // 卡片曝光记录，只保留最大曝光位置
        if (position > maxExposureFavoritesPosition) {
            maxExposureFavoritesPosition = position
            shouldReportExposureFavorites = true
        }
    }
    /**
     * Set by `onFavoritesShow` and cleared by `onStop` once the deepest favorites exposure has
     * been reported.
     */
    var shouldReportExposureFavorites :Boolean = false

    fun onRecommendShow(position: Int) {
        if (position > maxExposureRecommendPosition) {
            maxExposureRecommendPosition = position
            shouldReportExposureRecommend = true
        }
    }

    var shouldReportExposureRecommend :Boolean = false

    /**
     * Each stop sends at most one trace per list, for the deepest position shown: if favorites
     * reached position 12, one trace with sortId "12" and that item's data. Maximums are not reset
     * here, so after returning only deeper positions report again.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

        // 离开页面，执行列表曝光上报
        if (shouldReportExposureFavorites) {
            shouldReportExposureFavorites = false
            val currFavoritesList = favoritesList.value
            // If the list has shrunk below the recorded position, for example after removals,
            // nothing is sent even though the flag is already cleared.
            currFavoritesList?.getOrNull(maxExposureFavoritesPosition)?.let {
                val paramMap = mapOf(
                    "sortId" to maxExposureFavoritesPosition.toString(),
                    "sectionId" to "2",
                    "infoId" to it.infoId,
                    "metric" to it.metric,

                    "cateId" to it.selectedCateId,

                    "sourceType" to sourceType

                )
                LegoUtils2.sendTraceWithMap(
                    "METRIC",
                    "A1009",
                    paramMap as Map<String, String>
                )
            }
        }

        if (shouldReportExposureRecommend) {
            shouldReportExposureRecommend = false
            val currRecommendList = recommendList.value
            // Recommend exposures use sectionId "3" and carry no cateId.
            currRecommendList?.getOrNull(maxExposureRecommendPosition)?.let {
                val paramMap = mapOf(
                    "sortId" to maxExposureRecommendPosition.toString(),
                    "sectionId" to "3",
                    "infoId" to it.infoId,
                    "metric" to it.metric,

                    "sourceType" to sourceType

                )
                LegoUtils2.sendTraceWithMap(
                    "METRIC",
                    "A1009",
                    paramMap as Map<String, String>
                )
            }
        }
    }
}
