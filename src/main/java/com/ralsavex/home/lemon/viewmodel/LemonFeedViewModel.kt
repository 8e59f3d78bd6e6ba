/*
 * Loads the home feed plus the cards and search words shown in it, exposing each result to
 * observers as LiveData wrapped in ValueHolder. getFeedData pages through the feed with a shared
 * rstmark timestamp; FeedRequestCallback writes the result into _feedData and, after a successful
 * first page, saves the rstmark and the excludeInfoIds that later recommendation requests send.
 * refreshRecommendInfoCard and refreshByResume both publish to _recommendInfo, the latter fetching
 * two cards in parallel. getRecommendSearchWordForFeed inspects the items around one goods card
 * and publishes search words for it to _recommendSearchWork.
 */
package com.ralsavex.home.lemon.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.ralsavex.extensions.await
import com.ralsavex.home.bean.homefeed.HomeFeedLuxuryCardVo
import com.ralsavex.home.bean.homefeed.HomeFeedRotateResourceVo
import com.ralsavex.home.bean.homefeed.RotateItemVo
import com.ralsavex.home.lemon.service.IHomeService
import com.ralsavex.home.lemon.vo.feed.GoodsInfo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonHomeFeedVo
import com.ralsavex.home.lemon.vo.feed.LemonLuxuryCardInfoVo
import com.ralsavex.home.lemon.vo.feed.LemonRecommendInfoVo
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeed
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeedReq
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.zpm.ZPMManager
import app.home.ValueHolder
import app.home.UiResult
import app.home.util.LogUtils
import app.home.HawkEyeConfig
import i.p0.b0.n.feedapi.SeniorFeedRequest
import app.settings.UpgradeAbReporter
import app.http.HttpResponse2
import app.http.HttpRequestBuilder
import app.net.callback2.RequestTask
import network.callback.NetworkHolder
import tracking.ErrorMessageUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * 首页 feed 流数据：feed 列表、推荐卡片与推荐搜索词
 */
class LemonFeedViewModel : ViewModel() {

    private val TAG = "LemonFeedViewModel"

    /**
     * Internal rather than private so FeedRequestCallback can post results; getFeedShowOrderData
     * writes here too, so observers receive results of both request paths on the same LiveData.
     */
    internal val _feedData = MutableLiveData<ValueHolder<UiResult<LemonHomeFeedVo?>>>()

    val feedData: LiveData<ValueHolder<UiResult<LemonHomeFeedVo?>>>
        get() = _feedData

    private val _recommendInfo = MutableLiveData<ValueHolder<LemonFeedItemVo>>()

    val recommendInfo: LiveData<ValueHolder<LemonFeedItemVo>>
        get() = _recommendInfo

    /**
     * Guard for refreshByResume: true while its fetch runs, so a second call in that time returns
     * without starting another.
     */
    private var isRefreshByResume: Boolean = false

    /**
     * Alternative feed request with a fixed page size of 20 and pageFrom "1"; unlike getFeedData
     * it reports no status and leaves rstmark and excludeInfoIds alone. A missing response code on
     * failure is published as -1.
     */
    fun getFeedShowOrderData(pageNum: Int, titleBarId: String?, zpm: String?) {
        val request = HttpRequestBuilder.create().createDefiner(SeniorFeedRequest::class.java)
        request.putParam("pageSize", "20")
        request.putParam("pageNum", pageNum.toString())
        request.putParam("titleBarId", titleBarId)
        request.putParam("pageFrom", "1")
        if (!TextUtils.isEmpty(zpm)) {
            request.putParam("zpm", zpm)
        }
        request.sendWithParams(null, object : IReqWithEntityCaller<LemonHomeFeedVo?> {
            override fun onSuccess(vo: LemonHomeFeedVo?, f: RequestTask?) {
                _feedData.value = ValueHolder(UiResult.SuccessResult(vo))
            }

            override fun onFail(e: HttpResponse2?, f: RequestTask?) {
                _feedData.value =
                    ValueHolder(UiResult.FailResult2(e?.respCode ?: -1, ErrorMessageUtils.getErrorMessage(e)))
            }

            override fun onError(e: ReqError?, f: RequestTask?) {
                _feedData.value = ValueHolder(UiResult.ErrorResult())
            }

        })
    }


    /**
     * Fetches search words for the goods card at targetGoodsInfoIndex, sending the ids of nearby
     * "1004" items and the distance to the nearest one; the result arrives later on
     * recommendSearchWork.
     */
    fun getRecommendSearchWordForFeed(
        exposedJalvoNiaInfoIds: List<String>?,
        clickedJalvoNiaInfoIds: List<String>?,
        goodsInfoList: List<LemonFeedItemVo>,
        targetGoodsInfoIndex: Int,
        tabId: String?
    ) {
        val goodsCradVo = goodsInfoList.getOrNull(targetGoodsInfoIndex)
        // Returns without a request when the index is out of range, the item is not common goods,
        // or its commonGoods is null.
        if (goodsCradVo == null || !goodsCradVo.isCommonGoods()) {
            return
        }
        val commonGoods = goodsCradVo.commonGoods ?: return

        viewModelScope.launch {
            // The window size comes from static config; items in it without a recommendSearchWord
            // or windVaneModelId are dropped.
            val nearWindVaneIds = getNearbyItemsByType(
                goodsInfoList,
                targetGoodsInfoIndex,
                StaticConfigDataUtils.INSTANCE.loadStaticConfig().windVaneDistance,
                "1004"
            ).mapNotNull { it.recommendSearchWord?.windVaneModelId }

            val feedRequest = homeService.getRecommendSearchWordForFeed(
                UtilExport.GSON.toJson(
                    RecommendSearchWordForFeedReq(
                        exposedJalvoNiaInfoIds,
                        clickedJalvoNiaInfoIds,
                        nearWindVaneIds,
                        GoodsInfo(
                            commonGoods.infoId,
                            commonGoods.spuId
                        ),
                        commonGoods.jumpType,
                        closestDistanceOfType(
                            goodsInfoList,
                            targetGoodsInfoIndex,
                            "1004"
                        ),
                        tabId,
                        null
                    )
                )
            )
            val feedSearchWorkResponse = feedRequest.await()

            // A null response or an empty contentList publishes nothing, so observers keep the
            // previous value.
            if (feedSearchWorkResponse != null) {
                val currentTargetIndex = targetGoodsInfoIndex
                if (!feedSearchWorkResponse.contentList.isNullOrEmpty()) {
                    // Stamps the index the request was made for onto the response so the observer
                    // can match the words to that card.
                    feedSearchWorkResponse.targetGoodsInfoIndex = currentTargetIndex
                    _recommendSearchWork.value = ValueHolder(feedSearchWorkResponse)
                }
            }
        }

    }


    /**
     * The custom getter reads _recommendSearchWork only when called, so declaring it before the
     * backing field causes no problem during construction.
     */
    val recommendSearchWork: LiveData<ValueHolder<RecommendSearchWordForFeed>>
        get() = _recommendSearchWork
    private val _recommendSearchWork = MutableLiveData<ValueHolder<RecommendSearchWordForFeed>>()

    /**
     * Set by extractInfoIds after a successful first page of tab "1" and sent by both
     * recommendation-card requests; null until then.
     */
    var excludeInfoIds: String? = null

    private val homeService: IHomeService by lazy {
        NetworkHolder.client.createService(IHomeService::class.java)
    }

    /**
     * Timestamp sent with every feed page; FeedRequestCallback replaces it only after a successful
     * first page.
     */
    var rstmark = ZPMManager.getExplosureGoods().getCurrentTime()

    fun getFeedData(
        tabId: String?,// 首页Tab的id
        pageNum: Int,
        pageSize: String?,// 每页数量
        feedFlowType: String?,
        actionType: String?,
        filterModuleServerParamsInput: String?,
        feedKeyWords: String?,
        zpm: String?
    ) {
        // Page 1 takes a fresh timestamp, later pages reuse the stored one: page 1 sent with T
        // succeeds and stores T, then pages 2 and 3 also send T. If page 1 fails, the earlier
        // stored value stays.
        val rstmark = if (pageNum != 1) {
            this.rstmark
        } else {
            ZPMManager.getExplosureGoods().getCurrentTime()
        }
        LogUtils.logEventArray(
            "homeTab",
            "feedRequest",
            "startTimestamp",
            System.currentTimeMillis().toString()
        )
        UpgradeAbReporter.reportStatus(
            "getfeedflowinfo",
            "start"
        )
        // The local rstmark and pageNum go to the callback so it knows whether this was a first
        // page and which timestamp to keep; a null filterModuleServerParamsInput is sent as an
        // empty string.
        homeService.getFeedList(
            pageNum.toString(),
            pageSize,
            feedFlowType,
            rstmark.toString(),
            actionType,
            filterModuleServerParamsInput ?: "",
            feedKeyWords,
            zpm,
            "4",
            HawkEyeConfig.hawkEyeValue,
            "5"
        )
            .enqueue(
                FeedRequestCallback(
                    pageNum,
                    this@LemonFeedViewModel,
                    rstmark,
                    tabId
                )
            )
    }


    /**
     * 刷新推荐信息卡片
     *
     */
    fun refreshRecommendInfoCard() {
        // Failure and error leave _recommendInfo unchanged; only a response with
        // appRecommendResource is published, as an item of type "28".
        homeService.getRecommendInfo(excludeInfoIds, "4")
            .enqueue(object : ZZCallback<LemonRecommendInfoVo?>() {
                override fun onError(throwable: Throwable) {
                }

                override fun onFail(respCode: Int, errMsg: String?) {
                }

                override fun onSuccess(vo: LemonRecommendInfoVo?) {
                    if (vo == null || vo.appRecommendResource == null) {
                        return
                    }
                    val cardVo = LemonFeedItemVo().also {
                        it.type = "28"
                        it.appRecommendResource = vo.appRecommendResource
                    }
                    _recommendInfo.value = ValueHolder(
                        cardVo
                    )
                }
            })
    }

    /**
     * 上报推荐卡片曝光
     *
     * @param infoId       信息ID
     * @param cardInfoType 卡片信息类型
     */
    fun reportRecommendInfoCardExpose(infoId: String?, cardInfoType: String?) {
        homeService.reportRecommendCardExposure(infoId, cardInfoType)
            .enqueue(RecommendCardExposeCallback())
    }

    /**
     * Returns how far the nearest item of the given type is from the clamped position, checking
     * left before right at each step and never the item itself; -1 when none exists or the list is
     * empty. Example: types [A, 1004, B, C, 1004] at position 3 fails left at index 2, then
     * matches right at index 4, returning 1.
     */
    private fun closestDistanceOfType(
        feedList: List<LemonFeedItemVo?>,
        position: Int,
        type: String
    ): Int {
        val centerIndex = if (position < 0) {
            0
        } else if (position >= feedList.size) {
            feedList.size - 1
        } else {
            position
        }
        var offset = 1
        while (centerIndex - offset >= 0 || centerIndex + offset < feedList.size) {
            if (centerIndex - offset >= 0 && type == feedList[centerIndex - offset]?.type) {
                return offset
            }
            if (centerIndex + offset < feedList.size && type == feedList[centerIndex + offset]?.type) {
                return offset
            }
            offset++
        }
        return -1
    }

    /**
     * Returns items of the type within distance positions on either side, the item at position
     * included, with bounds clamped to the list. Example: position 5, distance 2 checks indices 3
     * to 7.
     */
    private fun getNearbyItemsByType(
        feedList: List<LemonFeedItemVo?>,
        position: Int,
        distance: Int,
        type: String
    ): List<LemonFeedItemVo> = feedList.subList(
        max(0, position - distance),
        min(feedList.size, position + distance + 1)
    ).filterNotNull().filter { it.type == type }


    /**
     * Builds a bracketed comma-separated list from the infoIds of type "0" items, e.g. ids 11 and
     * 22 give "[11,22]"; null data gives "[]". Other tabs leave excludeInfoIds unchanged.
     */
    internal fun extractInfoIds(tabId: String?, data: LemonHomeFeedVo?) {
        if (tabId == "1") {
            val infoIds =
                StringBuilder("[").also { builder ->
                    data?.infoData?.filter {
                        it.type == "0"
                    }?.forEach {
                        builder.append(it.commonGoods?.infoId).append(",")
                    }
                }.removeSuffix(",").toString() + "]"
            excludeInfoIds = infoIds
        }

    }


    /**
     * Fetches the recommend and luxury cards in parallel and publishes one combined item to
     * _recommendInfo, with at most one run active at a time through isRefreshByResume.
     */
    fun refreshByResume() {
        if (isRefreshByResume) {
            return
        }
        isRefreshByResume = true
        viewModelScope.launch {
            var luxuryCardVo: HomeFeedLuxuryCardVo? = null
            var recommendCardVo: LemonRecommendInfoVo? = null
            try {
                // coroutineScope makes a failure in either async cancel the other and rethrow
                // here, so the catch below drops the whole refresh rather than publishing half of
                // it.
                val (recommendResult, luxuryResult) = coroutineScope {
                    val recommendCardInfo: Deferred<LemonRecommendInfoVo?> = async {
                        homeService.getRecommendInfo(excludeInfoIds, "4").await()
                    }
                    val specialLuxuryCardInfo: Deferred<LemonLuxuryCardInfoVo?> = async {
                        homeService.getLuxuryCardInfo().await()
                    }
                    recommendCardInfo.await() to specialLuxuryCardInfo.await()
                }
                recommendCardVo = recommendResult
                luxuryCardVo = luxuryResult?.luxuryCard

                val itemVo = LemonFeedItemVo()
                // 添加推荐卡片
                if (recommendCardVo?.appRecommendResource != null) {
                    itemVo.type = "28"
                    itemVo.appRecommendResource = recommendCardVo.appRecommendResource
                }
                // 添加奢侈品卡片
                if (luxuryCardVo != null) {
                    itemVo.type = "11"
                    itemVo.rotateResource = HomeFeedRotateResourceVo(
                        arrayListOf(
                            RotateItemVo(
                                luxuryCard = luxuryCardVo
                            )
                        )
                    )
                }
                // 通知刷新
                if (recommendCardVo?.appRecommendResource != null || luxuryCardVo != null) {
                    _recommendInfo.value = ValueHolder(itemVo)
                }
            } catch (ignored: Exception) {
            }
            // Reset after the catch, so a failed refresh still lets the next call run.
            isRefreshByResume = false
        }
    }

}
