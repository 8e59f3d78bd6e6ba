/*
 * Backs the "my" profile tab: it loads the profile, publish-bubble and various-cards data over the
 * network, keeps a paged recommendation feed, and sends clicks either to routes or to the login
 * page. Profile state starts from an embedded JSON default and is replaced after each successful
 * fetch; many derived LiveData fields are mapped from that one profile stream. When a click needs
 * login, the target URL is stored in mTargetURL and handled by handleLoginJump once onResume runs
 * with the resume flag set. Navigation uses the context given to setContainer, so that call must
 * come before any click handler.
 */
package com.ralsavex.myself.v5

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.SingleLiveData
import com.dortefen.ralsavex.fragment.myself.v4.MyselfApi
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.dortefen.ralsavex.vo.BubbleDataVo
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo
import com.dortefen.ralsavex.vo.myself.UserVideoVo
import com.ralsavex.extensions.await
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.vo.feed.GoodsInfo
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeed
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeedReq
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.module.network.retrofitzz.ZZRetrofit
import com.ralsavex.myself.vo.BaseGoodsVo
import com.ralsavex.myself.vo.GetMyMienVo
import com.ralsavex.myself.vo.MySelfOrderAreaVo
import com.ralsavex.myself.vo.MySelfRecyclingVo
import com.ralsavex.myself.vo.MyselfDesktopModuleWindowVo
import com.ralsavex.myself.vo.MyselfFeedItemVo
import com.ralsavex.myself.vo.MyselfFeedRespVo
import com.ralsavex.myself.vo.MyselfFeedResultVo
import com.ralsavex.myself.vo.NewMemberCenter
import com.ralsavex.myself.vo.SellerCenterVo
import com.ralsavex.myself.vo.ToolbarAreaItemVo
import com.ralsavex.myself.vo.VariousCardsObjectVoV2
import com.ralsavex.zpm.ZPMManager
import app.model.misc.ScrollVo
import app.log.ZLog
import app.util.JsonUtils2
import app.util.LegoUtils2
import app.util.TagRegistry
import app.util.TextSpanUtils
import app.router.RouteHelper
import app.toast.ToastStyle
import app.toast.Toaster
import myself.feed.AppVersionChecker
import java.util.ArrayList
import kotlinx.coroutines.launch

class MyMienViewModel : ViewModel() {

    private val TAG = "MyselfViewModel%s"
    private var mContext: Context? = null
    private var mTargetURL: String? = null
    private var mPersonHomeTarget: String? = null
    /**
     * Set only by the profile request callbacks; networkReconnected uses it to decide whether to
     * reload, so failures of the bubble or cards requests never trigger a retry.
     */
    private var loadDataSuccess = true
    /**
     * Last profile the code has seen, either the embedded default or the latest successful
     * response; jumpToLogin, onFanAndFollowItemClick, getUserVideoVo and reportBusinessManageLog
     * read it rather than the LiveData.
     */
    private var mMyProfileVo: GetMyMienVo? = null
    /**
     * Kept only in memory for this ViewModel; closeLegalRule sets it before the server call
     * completes, whatever that call returns.
     */
    private var legalRuleDismissed = false

    /**
     * One-shot switch read by onResume: it is cleared before handleLoginJump runs, so a stored
     * target is handled on at most one resume until setHandleLoginJumpWhenResume turns it on
     * again.
     */
    var mHandleLoginJumpWhenResume = true

    /**
     * Handle of the profile request in flight, or null when none; each callback clears it, and
     * closeUserSettingBar reads it to cancel a pending load.
     */
    private var myProfileCall: ZZCall<GetMyMienVo>? = null

    /**
     * The lazy delegate does no locking, so the service is built without synchronization on first
     * use by any method.
     */
    private val myselfApi : MyselfApi by lazy(LazyThreadSafetyMode.NONE) {
        createMyselfApi()
    }

    /**
     * getDefaultData runs during construction, after mMyProfileVo is initialized to null, so
     * observers first receive the embedded default profile.
     */
    private val _myProfileLiveData = MutableLiveData(getDefaultData())
    val myProfileLiveData: LiveData<GetMyMienVo?> = _myProfileLiveData

    /**
     * Each derived stream is recomputed from the whole profile whenever _myProfileLiveData
     * changes, so a new profile updates every section at once.
     */
    val toolBarList: LiveData<List<ToolbarAreaItemVo>?> = _myProfileLiveData.map { it?.toolbarArea }

    val vipUpgradePopwindow: LiveData<NewMemberCenter?> = _myProfileLiveData.map { it?.newMemberCenter }

    private val _myShowPubBubbleLiveData = MutableLiveData<BubbleDataVo?>()
    private val _myVariousCardsLiveData = MutableLiveData<VariousCardsObjectVoV2?>()
    private val _myCloseVariousLiveData = MutableLiveData<String?>()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    val desktopModuleWindowData: LiveData<MyselfDesktopModuleWindowVo?> = myProfileLiveData.map { it?.desktopMoudleWindow }

    val displayGoodsFeed: LiveData<String?> = myProfileLiveData.map { it?.displayChoiceGoodsFeed }

    var feedTitle: String? = null

    /**
     * Raw feed page responses; observers should use feedResult, which merges each page into
     * feedList.
     */
    internal val feedResp = MutableLiveData<MyselfFeedRespVo?>()

    /**
     * Accumulates every page since the last page-1 request; getMyselfFeedData clears it for page 1
     * and the feedResult mapping appends to it.
     */
    val feedList: MutableList<MyselfFeedItemVo> = ArrayList()

    /**
     * The append happens inside the map, which runs only while feedResult has an active observer,
     * so pages that arrive with no observer are not added to feedList.
     */
    val feedResult: LiveData<MyselfFeedResultVo> = feedResp.map { resp ->
        val infoData = resp?.infoData
        val filteredData = infoData?.filterNotNull()
        // Nulls are removed first; if a page carries 8 items and 2 are null, 6 are appended and
        // incrementSize becomes 6.
        filteredData?.let { feedList.addAll(it) }
        feedTitle = resp?.feedTitle
        MyselfFeedResultVo().apply {
            allInfoData = feedList
            // allInfoData is the shared feedList itself, not a snapshot, while increment is a new
            // list holding only this page's items.
            incrementSize = filteredData?.size ?: 0
            increment = filteredData?.toMutableList()
            pageNum = resp?.pageNum
        }
    }

    /**
     * Set to true by both the fail and error paths of the feed request; success never resets it.
     */
    val feedFailed = MutableLiveData<Boolean?>()
    val feedBack2Top = MutableLiveData<Boolean?>()
    val refreshFeed = MutableLiveData<Boolean?>()

    val orderAreaLiveData: LiveData<MySelfOrderAreaVo?> = myProfileLiveData.map { it?.orderArea }

    val bmNewInfoLiveData: LiveData<MySelfRecyclingVo?> = myProfileLiveData.map { it?.bmNewInfo }

    val sellerCenterLiveData: LiveData<SellerCenterVo?> = myProfileLiveData.map { it?.sellerCenter }

    val sellerGuideLiveData: LiveData<String?> = myProfileLiveData.map { it?.sellerGuide }

    private val _recommendSearchWork = MutableLiveData<RecommendSearchWordForFeed>()
    val recommendSearchWork : LiveData<RecommendSearchWordForFeed> = _recommendSearchWork

    /**
     * Mark sent with every page of one feed session; page 1 gets a new value from ZPMManager and
     * later pages reuse it, so the server can tell which session they belong to.
     */
    var rstmark: Long = 0
    val myFeedScrollTopLiveData = SingleLiveData<Boolean>()   //滑动状态

    /**
     * Falls back to the embedded profile when nothing is cached yet, or when the cache still shows
     * a nickname after the user has logged out, so a logged-out screen does not show the previous
     * user.
     */
    private fun getDefaultData(): GetMyMienVo? {
        if (mMyProfileVo == null
            || (mMyProfileVo?.userInfo != null
                    && !UtilExport.STRING.isEmpty(mMyProfileVo?.userInfo?.nickname, false) && !LoginInfo.getInstance().isLoggedIn())
        ) {
            // init by local data.
            val defaultVo = getDefaultGroupListVos()
            ZLog.debugFormat(TAG, "我的tab页，设置接口拉取失败的数据")
            mMyProfileVo = defaultVo
            return defaultVo
        }
        return mMyProfileVo
    }

    /**
     * Parses a fixed JSON layout holding the logged-out header, toolbar icons, intention entries
     * and both order areas, so the tab can render before or without a successful network load.
     */
    private fun getDefaultGroupListVos(): GetMyMienVo? {
        return JsonUtils2.fromJson("""{
            "unLoginField": {
            "title": "立即登录",
            "desc": "开启好物世界，一起助力环保吧~",
            "portraitPic": "https://pic1.shopcdn.example/img/03a7c284-04ed-4b81-b191-b4aedb013004.png"
        },
            "barFieldList": [{
            "type": "3",
            "title": "扫码",
            "desc": null,
            "icon": "https://pic1.shopcdn.example/img/bec737b0-4cbf-4951-b2c8-50eb1b309a97.png",
            "jumpUrl": "shopapp://jump/core/qrCodeArScanner/jump?from=P1006&tabIndex=0"
        },
            {
                "type": "2",
                "title": "消息",
                "desc": null,
                "icon": "https://pic5.shopcdn.example/img/ee6b8bd5-603d-4628-84de-54ab39e5d821.png",
                "jumpUrl": "shopapp://jump/core/msgCenter/jump"
            }
            ],
            "intentionArea": [{
            "count": "0",
            "jumpUrl": "https://m.shop.example/trade/common_pages/envelope-list?needHideHead=3",
            "name": "红包",
            "postId": null,
            "needLogin": "1",
            "badge": null
        },
            {
                "count": null,
                "jumpUrl": "https://act.shop.example/platform/app-platform-pages/my-collection?channel=appPersonalCenter&needHideHead=3",
                "name": "收藏",
                "postId": null,
                "needLogin": "1",
                "badge": null
            },
            {
                "count": null,
                "jumpUrl": "https://act.shop.example/platform/app-platform-pages/history?needHideHead=3&channel=appPersonalCenter",
                "name": "足迹",
                "postId": null,
                "needLogin": "1",
                "badge": null
            },
            {
                "count": null,
                "jumpUrl": "https://m.shop.example/trade/shopping-car/index.html?source=12&pageid=1879397717&cartAppType=0&needHideHead=1#/home",
                "name": "购物车",
                "postId": null,
                "needLogin": "1",
                "badge": null
            },
            {
                "count": null,
                "jumpUrl": "https://act.shop.example/platform/app-platform-pages/my-subscribe?channel=appPersonalCenter&needHideHead=3",
                "name": "订阅",
                "postId": null,
                "needLogin": "1",
                "badge": null
            }
            ],
            "orderArea": {
            "leftOrderArea": {
            "title": "购买",
            "subTitle": null,
            "orderJumpUrl": "https://m.shop.example/trade/order_list_v3/buy.html?needHideHead=3&needLogin=1&hiddenProgress=1",
            "itemArea": [{
            "icon": "https://pic1.shopcdn.example/img/7d1d4867-0265-4ab9-be09-b5a1784f57b7.png",
            "name": "待发货",
            "jumpUrl": "https://m.shop.example/trade/order_list_v3/buy.html?needHideHead=3&hiddenProgress=1&tipId=3",
            "badge": null,
            "count": null,
            "needLogin": "1"
        },
            {
                "icon": "https://pic1.shopcdn.example/img/697fb4d9-e74a-4fe6-b7f7-d978a3c89520.png",
                "name": "待收货",
                "jumpUrl": "https://m.shop.example/trade/order_list_v3/buy.html?needHideHead=3&hiddenProgress=1&tipId=4",
                "badge": null,
                "count": null,
                "needLogin": "1"
            },
            {
                "icon": "https://pic1.shopcdn.example/img/23d3a4d7-8241-4b37-a62d-05a329252809.png",
                "name": "退款/售后",
                "jumpUrl": "https://m.shop.example/system/aftersale/allAfterSaleList?needHideHead=3",
                "badge": null,
                "count": null,
                "needLogin": "1"
            }
            ]
        },
            "rightOrderArea": {
            "title": "出售",
            "subTitle": null,
            "orderJumpUrl": null,
            "itemArea": [{
            "icon": "https://pic1.shopcdn.example/img/702ea9ae-cd1f-41a6-967c-11716106cdc4.png",
            "name": "我卖的",
            "jumpUrl": "https://m.shop.example/trade/order_list_v3/sell.html?needHideHead=3&hiddenProgress=1",
            "badge": null,
            "count": null,
            "needLogin": "1"
        },
            {
                "icon": "https://pic1.shopcdn.example/img/5d2cec75-8af3-477a-add1-b210ef21f26f.png",
                "name": "我发布",
                "jumpUrl": "shopapp://jump/core/myPublish/jump",
                "badge": null,
                "count": null,
                "needLogin": "1"
            }
            ]
        }
        }
        }""", GetMyMienVo::class.java)
    }

    internal fun getMyProfileData() {
        // Stored so that closeUserSettingBar can cancel it; a later call overwrites the handle of
        // an earlier one that is still running.
        myProfileCall = myselfApi.getMyMineData(AppVersionChecker.version.orEmpty())
        myProfileCall?.enqueue(object : ZZCallback<GetMyMienVo>() {
            override fun onError(throwable: Throwable) {
                Toaster.makeWithStyle("网络加载失败", ToastStyle.ERROR).show()
                // Every path clears the loading flag, but only success replaces the profile, so
                // after a failure the screen keeps the previous or default data.
                loadDataSuccess = false
                ZLog.infoFormat(TAG, "GetMyProfileReq onError: " + throwable.toString())
                myProfileCall = null
                _loading.value = false
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                Toaster.makeWithStyle(errMsg ?: "网络加载异常", ToastStyle.ERROR).show()
                loadDataSuccess = false
                ZLog.infoFormat(
                    TAG,
                    "GetMyProfileReq onFail: " + errMsg?.let { "$it,$respCode" }
                )
                myProfileCall = null
                _loading.value = false
            }

            override fun onSuccess(vo: GetMyMienVo?) {
                // Both the LiveData and the cached field take the response, even a null one, so
                // later reads agree with what observers saw.
                _myProfileLiveData.value = vo
                mMyProfileVo = vo
                loadDataSuccess = true
                myProfileCall = null
                _loading.value = false
            }
        })
    }

    private fun createMyselfApi(): MyselfApi {
        return ZZRetrofit.create(MyselfApi::class.java)
    }

    /**
     * Returns items of the given type within distance positions on either side of centerIndex,
     * itself included; with centerIndex 5 and distance 2 it scans indices 3 to 7, and with
     * centerIndex -1 and distance 2 it scans indices 0 to 1, clamped to the list size.
     */
    private fun getNearbyItemsByType(list: List<MyselfFeedItemVo>, centerIndex: Int , distance: Int, type: String): List<MyselfFeedItemVo> {
        val startIndex = Math.max(0, centerIndex - distance)
        val endIndex = Math.min(list.size, centerIndex + distance + 1)
        return list.subList(startIndex, endIndex)
            .filterNotNull()
            .filter { it.type == type }
    }

    /**
     * 返回centerIndex前后最近的指定类型条目与它的距离，找不到返回-1
     */
    private fun closestDistanceOfType(list: List<MyselfFeedItemVo>, centerIndex: Int, type: String): Int {
        // Clamps the center into the list; for an empty list the index becomes 0, both probes
        // start out of range, the loop never runs and -1 is returned.
        val index = if (centerIndex < 0) {
            0
        } else if (centerIndex >= list.size) {
            list.size - 1
        } else {
            centerIndex
        }
        // Walks outward one step at a time on both sides; with matches at indices 2 and 7 and
        // center 5, the second step finds index 7 and returns 2, and for a tie the earlier side
        // wins because p is checked first.
        var p = index - 1
        var n = index + 1
        while (p >= 0 || n < list.size) {
            if (p >= 0 && type == list[p]?.type) return index - p
            if (n < list.size && type == list[n]?.type) return n - index
            p--; n++
        }
        return -1
    }

    /**
     * Opens the logged-in user's own home page and records the icon-click page trace.
     */
    private fun jumpToHomePage() {
        RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("personHome")
            .setAction("jump")
            .putString("uid", LoginInfo.getInstance().getUid())
            .putString("jumpFrom", "100")
            .navigate(mContext)
        LegoUtils2.sendPageTrace("PAGEMYSELF", "MYSELFCLICKUSERICONPV")
    }

    private fun jumpToLoginFinal() {
        // Sets a shared registry value before the login page opens.
        TagRegistry.sink = ScrollVo(1)
        LoginActivity.JumpToLoginActivity(mContext, 2, 3)
    }

    fun clearTargetUrl() {
        mTargetURL = null
    }

    fun clickReport(tokenId: String?, scene: String?, tag: String?, badge: String?) {
        myselfApi.clickReport(tokenId.orEmpty(), scene.orEmpty(), tag.orEmpty(), badge.orEmpty()).enqueue(object : ZZCallback<Any>() {
            override fun onSuccess(data: Any?) {
            }

            override fun onFail(respCode: Int, errMsg: String?) {
            }

            override fun onError(throwable: Throwable) {
            }
        })
    }

    /**
     * When logged out, the target is saved with the uid known before login; handleLoginJump
     * detects it through mPersonHomeTarget and rebuilds the URL with the uid after login.
     */
    fun clickUserIcon() {
        if (LoginInfo.getInstance().isLoggedIn()) {
            // 跳转到个人主页
            jumpToHomePage()
        } else {
            // 先跳登录
            jumpToLogin()
            mTargetURL = "shopapp://jump/core/personHome/jump?uid=" + LoginInfo.getInstance().getUid() + "&jumpFrom=100"
            mPersonHomeTarget = mTargetURL
        }
    }

    fun clickUserName() {
        if (LoginInfo.getInstance().isLoggedIn()) {
            // 跳转到个人主页
            jumpToHomePage()
        }
    }

    /**
     * The close is recorded locally first, so isLegalRuleDismissed returns true even if the server
     * call fails.
     */
    fun closeLegalRule() {
        legalRuleDismissed = true
        myselfApi.legalRuleCallback().enqueue(object : ZZCallback<Any>() {
            override fun onSuccess(data: Any?) {
            }

            override fun onFail(respCode: Int, errMsg: String?) {
            }

            override fun onError(throwable: Throwable) {
            }
        })
    }

    fun isLegalRuleDismissed(): Boolean {
        return legalRuleDismissed
    }

    fun closeUserSettingBar() {
        val curData = _myProfileLiveData.value
        // A profile loading right now was requested before the close and could bring the bar back,
        // so it is cancelled and a fresh profile is fetched once the server accepts the close.
        if (curData?.realAuthInfo != null) {
            // 正在加载时，取消当前请求，关闭后重新拉取
            if (myProfileCall?.isExecuted == true) {
                myProfileCall?.cancel()
                myProfileCall = null
                sendCloseRequest(curData.realAuthInfo?.type ?: "", true)
            } else {
                sendCloseRequest(curData.realAuthInfo?.type ?: "", false)
            }
            // The bar is removed locally at once by pushing the same profile object with
            // realAuthInfo cleared, so every derived stream is recomputed.
            curData.realAuthInfo = null
            _myProfileLiveData.value = curData
        }
    }

    /**
     * The refetch runs only after a successful close and only while logged in; on failure the bar
     * stays hidden locally until the next profile load.
     */
    private fun sendCloseRequest(type: String, shouldGetProfile: Boolean) {
        myselfApi.closeRealAuthInfoV2(type).enqueue(
            object : ZZCallback<Any>() {
                override fun onSuccess(data: Any?) {
                    if (shouldGetProfile && LoginInfo.getInstance().isLoggedIn()) {
                        // 拉取我的页面数据
                        getMyProfileData()
                    }
                }

                override fun onFail(respCode: Int, errMsg: String?) {
                }

                override fun onError(throwable: Throwable) {
                }
            }
        )
    }

    /**
     * Publishes "0" on success and null on fail or error, so observers can tell the outcomes
     * apart.
     */
    fun closeUserVariousData(tokenId: String?) {
        myselfApi.closeVariousCards(tokenId.orEmpty()).enqueue(object : ZZCallback<Any>() {
            override fun onSuccess(data: Any?) {
                _myCloseVariousLiveData.value = "0"
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                _myCloseVariousLiveData.value = null
            }

            override fun onError(throwable: Throwable) {
                _myCloseVariousLiveData.value = null
            }
        })
    }

    fun getMyCloseVariousLiveData(): LiveData<String?> {
        return _myCloseVariousLiveData
    }

    fun getMyShowPubBubbleLiveData(): LiveData<BubbleDataVo?> {
        return _myShowPubBubbleLiveData
    }

    fun getMyVariousCardsLiveData(): LiveData<VariousCardsObjectVoV2?> {
        return _myVariousCardsLiveData
    }

    /**
     * 获取精选数据。
     *
     * @param pageNum 页码。
     * @param pageSize 条目数
     */
    fun getMyselfFeedData(pageNum: Int, pageSize: Int, zpm: String?, exposureTracerProvider: LemonExposureTracerProvider?) {
        // Page 1 starts a new session by clearing the accumulated list and taking a fresh mark;
        // the mark is saved only when the request succeeds, so a failed page 1 leaves the previous
        // mark in place for later pages.
        val rstmark = if (pageNum != 1) {
            this.rstmark
        } else {
            feedList.clear()
            ZPMManager.getExplosureGoods().getCurrentTime()
        }

        myselfApi.getChoiceGoodsInfo(pageNum, pageSize, rstmark.toString(), zpm.orEmpty(), AppVersionChecker.version.orEmpty())
            .enqueue(object : ZZCallback<MyselfFeedRespVo>() {
                override fun onSuccess(vo: MyselfFeedRespVo?) {
                    // Assigns the class field explicitly because the local rstmark shadows it
                    // inside the callback.
                    this@MyMienViewModel.rstmark = rstmark
                    feedResp.value = vo
                }

                override fun onFail(respCode: Int, errMsg: String?) {
                    feedFailed.value = true
                }

                override fun onError(throwable: Throwable) {
                    feedFailed.value = true
                }
            })
    }

    /**
     * Requests search words to show next to a clicked goods card; nothing is sent when goodsInfo
     * is null.
     */
    fun getRecommendSearchWordForFeed(exposedJalvoNiaInfoIds:List<String>?,
                                      clickedJalvoNiaInfoIds:List<String>?,
                                      goodsInfo: BaseGoodsVo?, tabId: String?) {
        //  如果goodsInfo为空，不请求接口
        goodsInfo?.let { commonGoods ->
            viewModelScope.launch {
                //  计算当前商品在列表中的位置
                var currentGoodsIndex = -1
                // Finds the goods by reference identity in feedList; if it is not there the index
                // stays -1, so the nearby scan starts at index 0 and the distance search starts
                // from index 0 as well.
                for (index in feedList.indices) {
                    val feedItem = feedList[index]
                    if (feedItem.commonGoods === goodsInfo) {
                        currentGoodsIndex = index
                        break
                    }
                }
                //  组装请求数据
                fun builtRecommendSearchWordForFeedReq() = RecommendSearchWordForFeedReq(
                    exposedJalvoNiaInfoIds, clickedJalvoNiaInfoIds,
                    getNearbyItemsByType(feedList, currentGoodsIndex,
                        StaticConfigDataUtils.getInstance().loadStaticConfig().windVaneDistance,"1004").mapNotNull { feedItemVo ->
                            feedItemVo.recommendSearchWord?.windVaneModelId
                    },
                    GoodsInfo(commonGoods.infoId, commonGoods.spuId),commonGoods.jumpType,
                    closestDistanceOfType(feedList, currentGoodsIndex, "1004"),tabId,"mine")

                // The request object is serialized to a JSON string, and a result is published
                // only when it is non-null and has a non-empty contentList.
                myselfApi.getRecommendSearchWordForFeed(
                    com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(
                        builtRecommendSearchWordForFeedReq()
                    ),
                    AppVersionChecker.version.orEmpty()
                ).await()?. run {
                    //  判空、填充targetGoodsInfoIndex字段、
                    if (contentList?.isNotEmpty() == true) {
                        // Stores where the clicked goods sits so observers can place the result
                        // next to it; this may be -1 when the goods was not found.
                        targetGoodsInfoIndex = currentGoodsIndex
                        _recommendSearchWork.value = this
                    }
                }
            }
        }
    }

    /**
     * Publishes the bubble on success and null on any failure, so a stale bubble is hidden.
     */
    fun getShowPubBubbleData() {
        myselfApi.getShowPubBubbleData("2").enqueue(object : ZZCallback<BubbleDataVo>() {
            override fun onSuccess(vo: BubbleDataVo?) {
                _myShowPubBubbleLiveData.value = vo
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                _myShowPubBubbleLiveData.value = null
            }

            override fun onError(throwable: Throwable) {
                _myShowPubBubbleLiveData.value = null
            }
        })
    }

    /**
     * Reads the cached profile, so it returns the default or last successful value rather than
     * waiting for a fetch.
     */
    fun getUserVideoVo(): UserVideoVo? {
        return mMyProfileVo?.userVideo
    }

    /**
     * Like the bubble request, any failure publishes null, which removes cards shown before.
     */
    fun getVariousCardsV2() {
        myselfApi.getVariousCardsV2(AppVersionChecker.version).enqueue(object : ZZCallback<VariousCardsObjectVoV2?>() {
            override fun onSuccess(v: VariousCardsObjectVoV2?) {
                _myVariousCardsLiveData.value = v
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                _myVariousCardsLiveData.value = null
            }

            override fun onError(throwable: Throwable) {
                _myVariousCardsLiveData.value = null
            }
        })
    }

    fun handleLoginJump() {
        if (!TextSpanUtils.isNullOrEmptyString(mTargetURL)) {
            // A stored target is cleared whether or not login succeeded, so it is dropped if the
            // user came back still logged out.
            if (LoginInfo.getInstance().isLoggedIn()) {
                // 登录后回来处理
                val targetUrl = if (mTargetURL === mPersonHomeTarget) {
                    "shopapp://jump/core/personHome/jump?uid=" + LoginInfo.getInstance().getUid() + "&jumpFrom=100"
                } else {
                    mTargetURL
                }
                RouteHelper.parseRouteBus(Uri.parse(targetUrl))
                    .navigate(mContext)
            }
            ZLog.debugFormat(TAG, "登录回来后处理统跳: $mTargetURL")
            mTargetURL = null
        }
    }

    /**
     * Clears any earlier pending target first, so only the latest click is followed after login.
     */
    fun itemToolClick(myProfileItemInfo: MyProfileItemInfo, source: String?) {
        mTargetURL = null
        val targetUrl: String? = myProfileItemInfo.targetURL
        if (myProfileItemInfo.isNeedLogin && !LoginInfo.getInstance().isLoggedIn()) {
            // 登录拦截逻辑，跳登录页并记录targetURL
            jumpToLogin()
            mTargetURL = targetUrl
        } else {
            if (!TextSpanUtils.isNullOrEmptyString(targetUrl)) {
                //RouteBus路由
                RouteHelper.parseRouteBus(Uri.parse(targetUrl))
                    .navigate(mContext)
            }
        }
        // The trace is sent on both paths; haveLogin is read after the branch, so it reports the
        // login state at the time of the click.
        LegoUtils2.sendTraceWithPairs("PAGEMYSELF", "myselfEntriesClick",
            "businessId", myProfileItemInfo.token,
            "entryName", myProfileItemInfo.name,
            "haveLogin", if (LoginInfo.getInstance().isLoggedIn()) "1" else "0",
            "hasBadge", if (myProfileItemInfo.badge == null) "0" else "1",
            "fromSource", source)
    }

    /**
     * Only state 1 means the scroll-to-top button is shown; every other value hides it.
     */
    fun ivFeedScrollTopVisibility(topState : Int) {
        myFeedScrollTopLiveData.setValue(topState == 1)
    }

    /**
     * A null URL returns at once; when login is needed no target is stored, so nothing opens after
     * login returns.
     */
    fun jump(jumpUrl: String?, needLogin: Boolean = false) {
        jumpUrl?:kotlin.run {
            return
        }
        if (needLogin && !LoginInfo.getInstance().isLoggedIn()) {
            jumpToLogin()
        } else {
            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(mContext)
        }
    }

    /**
     * Opens login first and then sends the click trace with the welcome post id, or null when the
     * profile has no welcome info.
     */
    fun jumpToLogin() {
        jumpToLoginFinal()
        var postId : String ?= null
        mMyProfileVo?.welcomeInfo?.let {
            postId = it.postId
        }
        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "myselfLoginBtnClick","postid",postId)
    }

    /**
     * Only an initial load shows the loading flag, and only the profile callbacks clear it; the
     * bubble and cards requests run alongside it with no ordering between them.
     */
    fun loadData(init: Boolean = false) {
        if (init) {
            _loading.value = true
        }
        getMyProfileData()
        getShowPubBubbleData()
        getVariousCardsV2()
    }

    /**
     * Reloads all three requests, but only when the last profile request failed.
     */
    fun networkReconnected() {
        if (!loadDataSuccess) {
            loadData()
        }
    }

    /**
     * Drops the context reference so that navigation after clearing has no context to use.
     */
    override fun onCleared() {
        mContext = null
        super.onCleared()
    }

    fun onCommonItemClick(jumpUrl: String?) {
        RouteHelper.parseRouteBusFromString(jumpUrl).navigate(mContext)
    }

    /**
     * Type "0" opens the follow list and any other value the fans list; when login is needed the
     * item URL is stored and handled after login.
     */
    fun onFanAndFollowItemClick(myProfileItemInfo: GetMyMienVo.IntentionAreaVo, type: String?) {
        if (myProfileItemInfo.needLogin == "1" && !LoginInfo.getInstance().isLoggedIn()) {
            jumpToLogin()
            mTargetURL = myProfileItemInfo.jumpUrl
            return
        }
        val follow = "0" == type
        RouteHelper.newJumpRouteBus().setTradeLine("core")
            .setPageType("followerAndFan")
            .setAction("jump")
            .putString("uid", LoginInfo.getInstance().getUid())
            .putBoolean("entry", follow)
            .navigate(mContext)

        // Defaults to false when the profile has no relationship data.
        var isShowUpIcon: Boolean = false
        mMyProfileVo?.relationship?.let {
            isShowUpIcon = it.isShowUpIcon
        }

        LegoUtils2.sendTraceWith2Params(
            "PAGEMYSELF", "MYSELFCLICKMYFANSPV",
            "type", if (follow) "follow" else "fans",
            "fansUpIcon", if (isShowUpIcon) "1" else "0"
        )
    }

    /**
     * Call from the screen's own resume; the flag is cleared before handling, so a second resume
     * does nothing until it is set again.
     */
    fun onResume() {
        if (mHandleLoginJumpWhenResume) {
            mHandleLoginJumpWhenResume = false
            handleLoginJump()
        }
    }

    /**
     * Sends one show trace for each non-null sub app in the cached certification info; nothing is
     * sent when the list is null or empty.
     */
    fun reportBusinessManageLog() {
        val profile = mMyProfileVo
        val certificationInfo = profile?.certificationInfo
        if (null != certificationInfo && !ListUtils.isEmpty(certificationInfo.subAppList)) {
            val subAppList: List<GetMyMienVo.CertificationInfo.SubApp?>?
                = certificationInfo.subAppList
            subAppList?.let {
                it.indices.forEach { index ->
                    val subApp = it.get(index)
                    subApp?.let {
                        LegoUtils2.sendTraceWith2Params(
                            "PAGEMYSELF",
                            "manageItemShow", "subAppId", subApp.subAppId, "title", subApp.title
                        )
                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget report whose result is ignored on every path.
     */
    fun reportVipUgDialog(type: String?) {
        myselfApi.reportVipUgDialog(type.orEmpty()).enqueue(object : ZZCallback<Any>() {
            override fun onSuccess(data: Any?) {
            }

            override fun onFail(respCode: Int, errMsg: String?) {
            }

            override fun onError(throwable: Throwable) {
            }
        })
    }

    /**
     * Must be called before any click handler, since every navigation uses this context.
     */
    fun setContainer(context: Context?) {
        mContext = context
    }

    fun setHandleLoginJumpWhenResume(refresh: Boolean) {
        mHandleLoginJumpWhenResume = refresh
    }

    /**
     * Same flow as itemToolClick, for intention-area items whose login flag is the string "1"; the
     * trace has no business id or source.
     */
    fun onCommonItemClick(itemInfo: GetMyMienVo.IntentionAreaVo?) {
        mTargetURL = null
        val targetUrl = itemInfo?.jumpUrl
        if (itemInfo?.needLogin == "1" && !LoginInfo.getInstance().isLoggedIn()) {
            // 登录拦截逻辑，跳登录页并记录targetURL
            jumpToLogin()
            mTargetURL = targetUrl
        } else {
            if (!TextSpanUtils.isNullOrEmptyString(targetUrl)) {
                //RouteBus路由
                RouteHelper.parseRouteBus(Uri.parse(targetUrl))
                    .navigate(mContext)
            }
        }
        LegoUtils2.sendTraceWith3Params("PAGEMYSELF", "myselfEntriesClick",
            "entryName", itemInfo?.name,
            "haveLogin", if (LoginInfo.getInstance().isLoggedIn()) "1" else "0",
            "hasBadge", if (itemInfo?.badge == null) "0" else "1")
    }

    fun onCommonItemClick(
        jumpUrl: String?,
        needLogin: Boolean
    ) {
        // Null or empty URLs return before mTargetURL is cleared, so an earlier pending target
        // survives such a call.
        if (jumpUrl == null || jumpUrl.isEmpty()) {
            return
        }
        mTargetURL = null
        if (needLogin && (!LoginInfo.getInstance().isLoggedIn())) {
            // 登录拦截逻辑，跳登录页并记录targetURL
            jumpToLogin()
            mTargetURL = jumpUrl
        } else {
            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(mContext)
        }
    }
}
